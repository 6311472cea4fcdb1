/*
 * Builds and shows modal loading dialogs. The instance form uses the common_loading_dialog layout,
 * centred, with a message that setMessage can change later and a spin animation restarted on
 * window focus. The static helpers instead inflate dialog_vartical or dialog_horizontal into a
 * plain Dialog, start a tween or frame animation on its image, set the message if it is not null
 * and return the dialog already shown.
 */
package com.bribetor.wwxq.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribetor.wwxq.R;

public class CustomProgressDialog extends Dialog{

	private Context mContext = null;

	public CustomProgressDialog(Context context){
		super(context);
		this.mContext = context;
	}

	public CustomProgressDialog(Context context, int theme) {
		super(context, R.style.CustomProgressDialog);
		this.mContext = context;
	}

	public static CustomProgressDialog show(Context context){
		CustomProgressDialog customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
		customProgressDialog.setContentView(R.layout.common_loading_dialog);
		// Gravity is set on the window attributes before show, so the dialog opens centred.
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		customProgressDialog.show();

		return customProgressDialog;
	}


	public  static Dialog show(Context context,String title,String message){
		// Inflated with no parent; only the dialog_view layout found in it becomes the dialog's
		// content.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_vartical, null);//得到加载view
		LinearLayout dialogView = (LinearLayout) view.findViewById(R.id.dialog_view);//加载布局
		ImageView img = (ImageView) view.findViewById(R.id.img);
		TextView content = (TextView) view.findViewById(R.id.tipTextView);

		// Runs the loading tween animation on the image view itself.
		img.startAnimation(AnimationUtils.loadAnimation(context , R.anim.loading));
		if(message != null)
			content.setText(message);

		Dialog dialog = new Dialog(context, R.style.loading_dialog_vartical);//创建自定义样式dialog
		dialog.setCancelable(false);//不可以用"返回键"取消
		// Fills the window with MATCH_PARENT, while the cancelable variant below wraps its
		// content.
		dialog.setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));//设置布局
		dialog.show();
		return dialog;
	}

	public static Dialog show(final Context context ,String title, String message, boolean cancelable) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_vartical, null);//得到加载view
		LinearLayout dialogView = (LinearLayout) view.findViewById(R.id.dialog_view);//加载布局
		ImageView img = (ImageView) view.findViewById(R.id.img);
		TextView content = (TextView) view.findViewById(R.id.tipTextView);

		img.setImageResource(R.drawable.loading_jzfp);
		// The image drawable must be an AnimationDrawable, so loading_jzfp has to be a frame
		// animation or this cast throws ClassCastException.
		AnimationDrawable animationDrawable = (AnimationDrawable)img.getDrawable();
		animationDrawable.start();
		if(message != null)
			content.setText(message);

		Dialog dialog = new Dialog(context, R.style.loading_dialog_vartical);//创建自定义样式dialog
		dialog.setCancelable(cancelable);//可以用"返回键"取消
		dialog.setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));//设置布局
		dialog.show();

		return dialog;
	}

	/**
	 * Same flow as the vertical tween variant, but with the dialog_horizontal layout and the
	 * loading_dialog_horizontal style.
	 */
	public static Dialog horizontalShow(final Context context ,String title, String message, boolean cancelable) {


		View view = LayoutInflater.from(context).inflate(R.layout.dialog_horizontal, null);//得到加载view
		LinearLayout dialogView = (LinearLayout) view.findViewById(R.id.dialog_view);//加载布局
		ImageView img = (ImageView) view.findViewById(R.id.img);
		TextView content = (TextView) view.findViewById(R.id.tipTextView);

		img.startAnimation(AnimationUtils.loadAnimation(context , R.anim.loading));
		if(message != null)
			content.setText(message);

		Dialog dialog = new Dialog(context, R.style.loading_dialog_horizontal);//创建自定义样式dialog
		dialog.setCancelable(cancelable);//可以用"返回键"取消
		dialog.setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));//设置布局
		dialog.show();

		return dialog;
	}

	/**
	 * Same as show(Context), but also sets cancelable and the message before showing.
	 */
	public static CustomProgressDialog show1(Context context, String title, String message, boolean cancelable) {

		CustomProgressDialog customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
		customProgressDialog.setContentView(R.layout.common_loading_dialog);
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		customProgressDialog.setCancelable(cancelable);
		TextView tip = (TextView) customProgressDialog.findViewById(R.id.common_loading_dialog_tv);
		// findViewById returns null when the layout lacks the text view, and then the message is
		// skipped.
		if (tip != null) {
			tip.setText(message);
		}
		customProgressDialog.show();

		return customProgressDialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		// Restarts the spin animation on focus change, when the common_loading_dialog layout is
		// the content view.
		ImageView imageView = (ImageView)findViewById(R.id.common_loading_dialog_iv);
		// Returns when the content view has no common_loading_dialog_iv, for example before any
		// content view is set.
		if(imageView == null){
			return;
		}

		imageView.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.loading));
	}

	/**
	 * Can be called after the dialog is shown. It returns this so calls can be chained, and leaves
	 * the text alone when the layout lacks common_loading_dialog_tv.
	 */
	public CustomProgressDialog setMessage(String message){
		TextView tip = (TextView) findViewById(R.id.common_loading_dialog_tv);
		if (tip != null) {
			tip.setText(message);
		}

		return this;
	}
}
