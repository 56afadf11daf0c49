package com.lanbevia.songquiz;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Tek oyunculu oyun modu için gösterilecek sonuç iletişim kutusudur. Kullanıcı oyunu 
 * kazandığında ya da kaybettiğinde onay vermesi için açılır.
 */
public final class OnePlayerResultDialog extends Dialog {
	/**
	 * OnePlayerActivity passes a whole-number percentage, so 80 counts as a failure and 81 as a
	 * success.
	 */
	private float percent;
    private int packetNumber;
    private Context context;
	private TextView titleText, infoText, continueButton;
	ContinueListener listener;
	
	/**
	 * Sonuç iletişim kutusunu ilgili değerlerle hazırlar.
	 * @param context metinlerin okunacağı bağlam.
	 * @param percent doğru cevapların yüzdesi; 80'in üstü başarı sayılır.
	 * @param packetNumber bilgi metnindeki # yerine yazılacak sayı.
	 */
	public OnePlayerResultDialog(Context context, float percent, int packetNumber) {
		
		super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_win);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The dialog fills the screen over a mostly transparent grey, with alpha 0x33 or about 20
        // percent.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33DEDEDE")));

        this.context = context;
        this.percent = percent;
        this.packetNumber = packetNumber;

        titleText = (TextView) findViewById(R.id.tvWonderful);
        infoText = (TextView) findViewById(R.id.tvVicInfo);
        continueButton = (TextView) findViewById(R.id.tvContinue);

        // The dialog is not cancelable, so back does not dismiss it and continue is the only way
        // out.
        setCancelable(false);

        String infoTemplate;
        // This uses the same strict threshold as the unlock in OnePlayerActivity, so the success
        // text appears exactly when the next packet was unlocked.
        if (this.percent > 80.0F) {
        	titleText.setText(R.string.congratulations);
        	infoTemplate = this.context.getString(R.string.vic_info);
        } else {
        	titleText.setText(R.string.fails);
        	infoTemplate = this.context.getString(R.string.vic_fails);
        }
        
        // Every # in the template is replaced, so with packetNumber 3 each # becomes 3.
        infoText.setText(infoTemplate.replace("#", String.valueOf(this.packetNumber)));

        continueButton.setOnClickListener(new ResultContinueClickListener(this));
	}

	/**
	 * Must be set before the continue button is tapped.
	 */
	public final void setListener(final ContinueListener listener) {
                this.listener = listener;
        }
}
