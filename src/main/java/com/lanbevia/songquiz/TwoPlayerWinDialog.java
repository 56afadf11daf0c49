/*
 * Full-screen result dialog for the two-player mode, with a translucent background and only a
 * continue button. It cannot be cancelled with back, so continue is the only way out.
 * ContinueClickListener dismisses the dialog and calls listener, which must be set through
 * setListener before the button is pressed.
 */
package com.lanbevia.songquiz;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public final class TwoPlayerWinDialog extends Dialog {

	private TextView continueButton;
	ContinueListener listener;

	public TwoPlayerWinDialog(final Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_2_win);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#33DEDEDE")));

		continueButton = (TextView) findViewById(R.id.tvContinue);
		
		setCancelable(false);

		continueButton.setOnClickListener(new ContinueClickListener(this));
	}

	public final void setListener(final ContinueListener listener) {
		this.listener = listener;
	}
}
