/*
 * Base for quiz screens. It loads one packet's songs from the database, plays asset files through
 * a single MediaPlayer and reports playback progress to subclasses. onCreate calls initialize,
 * which fills the song list and its iterator. After that, playAsset starts a track and a 100 ms
 * loop, in which this Runnable reposts itself and passes a percentage to onProgressUpdate. onPause
 * pauses the player and stops the loop, onResume restarts both only if the player was playing, and
 * onDestroy releases the player.
 */
package com.lanbevia.songquiz;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.DatabaseHelper;
import unnamed.Song;

public abstract class BaseActivity extends Activity implements MediaPlayer.OnCompletionListener, Runnable {
    /**
     * Filled once in initialize; songIterator walks this list, so it must not change afterwards or
     * the iterator fails.
     */
    private ArrayList<Song> songs = new ArrayList<Song>();
    protected Context context = this;
    /**
     * Released and set to null in onDestroy, so it must not be used after that.
     */
    protected MediaPlayer mediaPlayer = new MediaPlayer();
    protected DatabaseHelper dbHelper;
    protected DatabaseHelper quizHelper;
    /**
     * Overwritten in initialize from the KEY_PACKET_ID extra, which also falls back to 1.
     */
    protected int packetId = 1;
    protected Song currentSong;
    protected int songCount;
    protected int completedCount;
    protected Iterator<Song> songIterator;
    /**
     * Total track length in milliseconds, read by getProgress; subclasses are expected to set it
     * for each track.
     */
    protected int duration;
    protected Handler handler = new Handler();
    /**
     * Set only when onPause finds the player actually playing, and cleared again by onResume.
     */
    private boolean wasPlaying;
    /**
     * Cleared by playAsset once a new track has started.
     */
    protected boolean playbackEnded;

    protected Animation slideInLeftAnim;

    protected Animation slideInLeft1Anim;
    protected Animation slideInLeft2Anim;
    protected Animation slideInLeft3Anim;
    protected Animation bounceAnim;

    protected Animation twoPlayAAnim;
    protected Animation twoPlayBAnim;
    protected Animation twoPlayCAnim;
    protected Animation twoPlayDAnim;

    private static String cachedString = null;

    @SuppressWarnings( "deprecation" )
    protected static void setBackground( View v, Drawable d ) {
        // Below API 16, setBackground does not exist, so the deprecated setBackgroundDrawable is
        // used there.
        if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ) {
            v.setBackgroundDrawable( d );
        }
        else {
            v.setBackground( d );
        }
    }

    /**
     * Returns null when openFd throws; playAsset then fails on the null descriptor inside its own
     * catch.
     */
    private AssetFileDescriptor openAsset( String asset ) {
        AssetFileDescriptor r = null;
        try {
            AssetManager am = getAssets();
            r = am.openFd( asset );
        } catch( IOException e ) {
            e.printStackTrace();
        }

        return r;
    }

    private void scheduleNextUpdate() {
        handler.postDelayed( this, 100 );
    }

    /**
     * The launching intent must carry extras; getExtras is dereferenced directly, and only the
     * packet id inside has a default.
     */
    protected void initialize() {
        slideInLeftAnim = AnimationUtils.loadAnimation( context, R.anim.slide_in_left );

        slideInLeft1Anim = AnimationUtils.loadAnimation( context, R.anim.slide_in_left1 );
        slideInLeft2Anim = AnimationUtils.loadAnimation( context, R.anim.slide_in_left2 );
        slideInLeft3Anim = AnimationUtils.loadAnimation( context, R.anim.slide_in_left3 );
        bounceAnim = AnimationUtils.loadAnimation( context, R.anim.bounce );

        twoPlayAAnim = AnimationUtils.loadAnimation( context, R.anim.slide_in_left_twoplay_a );
        twoPlayBAnim = AnimationUtils.loadAnimation( context, R.anim.slide_in_left_twoplay_b );
        twoPlayCAnim = AnimationUtils.loadAnimation( context, R.anim.slide_in_left_twoplay_c );
        twoPlayDAnim = AnimationUtils.loadAnimation( context, R.anim.slide_in_left_twoplay_d );

        dbHelper = new DatabaseHelper( context );
        quizHelper = new DatabaseHelper( context );
        packetId = getIntent().getExtras().getInt( "KEY_PACKET_ID", 1 );

        // load the songs of the selected packet
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The packet id is bound as a query argument rather than joined into the SQL text.
        Cursor cursor = db.rawQuery( "SELECT * FROM song WHERE packet_id = ?", new String[]{ String.valueOf( packetId ) } );
        while( cursor.moveToNext() ) {
            songs.add( new Song( cursor ) );
        }
        // Both cursor and database are closed once every row has become a Song.
        cursor.close();
        db.close();
        songCount = songs.size();

        songIterator = songs.iterator();
        // onCompletion does nothing here, so subclasses override it to react when a track ends.
        mediaPlayer.setOnCompletionListener( this );
    }

    protected abstract void onProgressUpdate( int progress );

    /**
     * reset comes first so the player accepts a new data source from any state; prepare blocks
     * until the track is ready. Any exception is printed and swallowed, leaving playbackEnded and
     * the update loop as they were.
     */
    protected final void playAsset( String asset ) {
        try {
            mediaPlayer.reset();
            AssetFileDescriptor afd = openAsset( asset );
            mediaPlayer.setDataSource( afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength() );
            afd.close();

            mediaPlayer.prepare();
            mediaPlayer.start();

            onPlaybackStarted();

            // The previous track's update is dropped first, so one update loop runs at a time.
            handler.removeCallbacks( this );
            scheduleNextUpdate();
            playbackEnded = false;
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Converts to whole seconds before dividing. For example, a position of 45500 ms gives 45, a
     * duration of 180000 gives 180, and 45 / 180 * 100 yields 25. Any exception from the player
     * leaves the result at 0.
     */
    public final int getProgress() {
        int progress = 0;
        try {
            progress = mediaPlayer.getCurrentPosition() / 1000;
            progress = ( int )( ( ( double )progress / ( duration / 1000 ) ) * 100.0 );
        } catch( Exception e ) {}
        return progress;
    }

    protected final void incrementCompleted() {
        completedCount++;
    }

    protected abstract void onTrackReady();

    protected abstract void onPlaybackStarted();

    protected abstract void onRoundEnded();

    @Override
    public void onCompletion( MediaPlayer mp ) {
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Keeps the screen on while the quiz runs. The title request must precede any
        // setContentView, so subclasses set their layout after calling super.onCreate.
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loop is stopped before the player is released, so no pending run fires against it.
        handler.removeCallbacks( this );
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    protected void onPause() {
        // Only a player that is really playing is recorded, so a finished track stays stopped
        // after resume.
        if( mediaPlayer.isPlaying() ) {
            wasPlaying = true;
            mediaPlayer.pause();
        }
        handler.removeCallbacks( this );
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if( wasPlaying ) {
            // The progress loop restarts together with playback. wasPlaying is cleared, so a
            // track that ends later is not started again by a later resume.
            wasPlaying = false;
            handler.postDelayed( this, 100 );

            try {
                mediaPlayer.start();
            } catch( IllegalStateException e ) {

                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        onProgressUpdate( getProgress() );
        // Reposts itself. It stops only through removeCallbacks in onPause, onDestroy or the next
        // playAsset.
        scheduleNextUpdate();
    }
}
