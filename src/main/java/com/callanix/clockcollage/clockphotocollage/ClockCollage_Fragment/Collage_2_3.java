/*
 * Runs a two-slot photo collage screen in which each ImageView is filled from a gallery pick,
 * opened through a dialog for replacing or editing, and swapped with the other slot by drag and
 * drop. Clicks and dialog actions start activities for result, and onActivityResult sends each
 * result back to a slot by its request code, loading it with Picasso at 700x700. Slot state lives
 * in static fields of Spotface_ImageEditingActivity (ImgID, editimage, editimage2, SelectedImg,
 * selectedUri, isChanged), which this fragment shares with the editor. bindView reads those fields
 * back, so a recreated view shows the earlier picks.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import com.callanix.clockcollage.clockphotocollage.SharedSteps;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_PhotoEditActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.TouchImageView;
import com.callanix.clockcollage.clockphotocollage.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class Collage_2_3 extends Fragment implements View.OnDragListener,
		View.OnClickListener {
	/**
	 * Request code for a first-slot gallery pick. It is compared in the if-chain of
	 * onActivityResult, while SELECT_URI, being a constant, is the one value handled by the
	 * switch.
	 */
	private static int RESULT_LOAD_IMAGE = 1;

	public static final int SELECT_URI = 20;
	private View rootview;
	/**
	 * The tag of each slot holds its current source, a Uri or a string, and is "" while the slot
	 * is empty; the edit dialog reads it through getTag().toString().
	 */
	public ImageView image1, image2, ivBackground;

	public LinearLayout fl_Container_Fragment;
	/**
	 * Stay null until a pick for that slot succeeds; onClick uses null to treat a tap as the
	 * slot's first tap.
	 */
	public Uri selectedImage, selectedImage2;
	/**
	 * btn1 and btn2 tell a REQUEST_CHANGE result which slot it replaces.
	 */
	public boolean btn1 = false;
	public boolean btn2 = false;
	public boolean btn3 = false;
	public boolean btn4 = false;
	private int REQUEST_CHANGE = 200;
	private int RESULT_LOAD_IMAGE2 = 512;
	private int RESULT_LOAD_IMAGE3 = 111;
	/**
	 * Set after the first tap on an empty slot and cleared when that slot's pick is cancelled, so
	 * the next tap acts as a first tap again.
	 */
	private boolean btn1click = false;
	private boolean btn2click = false;
	private boolean btn3click = false;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK
				&& null != data) {
			// Records slot 1 as the current slot and keeps its URI string in editimage, so
			// bindView can restore it.
			selectedImage = data.getData();
			Spotface_ImageEditingActivity.ImgID = 1;
			Spotface_ImageEditingActivity.editimage = selectedImage.toString();

			// The shared ImageList is passed to SharedSteps.rememberPick together with the URI,
			// and the loader it returns fetches the image.
			RequestCreator request2 = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());

			// Decodes at most 700x700 and shows the launcher icon both while loading and if
			// loading fails.
			request2.resize(700, 700);
			request2.placeholder(R.mipmap.ic_launcher);
			request2.error(R.mipmap.ic_launcher);
			request2.into(image1, null);
			// The Uri is stored as the tag so the dialog's edit action can hand it to the editor.
			image1.setTag(selectedImage);

		} else if (requestCode == RESULT_LOAD_IMAGE2
				&& resultCode == Activity.RESULT_OK) {
			selectedImage2 = data.getData();
			Spotface_ImageEditingActivity.ImgID = 2;
			Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
			RequestCreator request2 = Picasso.get().load(selectedImage2.toString());
			request2.resize(700, 700);
			request2.placeholder(R.mipmap.ic_launcher);
			request2.error(R.mipmap.ic_launcher);
			request2.into(image2, null);

			image2.setTag(selectedImage2);
			// Appends the second slot's URI string to the shared ImageList.
			Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());

		} else if (requestCode == RESULT_LOAD_IMAGE
				&& resultCode == Activity.RESULT_CANCELED) {
			btn1click = false;

		} else if (requestCode == RESULT_LOAD_IMAGE2
				&& resultCode == Activity.RESULT_CANCELED) {
			btn2click = false;

		}

		else if (requestCode == RESULT_LOAD_IMAGE3
				&& resultCode == Activity.RESULT_CANCELED) {
			btn3click = false;
		}

		else if (requestCode == REQUEST_CHANGE
				&& resultCode == Activity.RESULT_OK) {
			// btn1 and btn2 are set from ImgID by the dialog's change click just before the pick,
			// so they choose the slot whose dialog was opened. Each is cleared afterwards.
			if (btn1) {
				selectedImage = data.getData();
				Spotface_ImageEditingActivity.ImgID = 1;
				Spotface_ImageEditingActivity.editimage = selectedImage.toString();

				RequestCreator request2 = Picasso.get().load(
						selectedImage.toString());
				request2.resize(700, 700);
				request2.placeholder(R.mipmap.ic_launcher);
				request2.error(R.mipmap.ic_launcher);
				request2.into(image1, null);
				image1.setTag(selectedImage);

				btn1 = false;

			} else if (btn2) {
				selectedImage2 = data.getData();
				Spotface_ImageEditingActivity.ImgID = 2;
				Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();

				RequestCreator request2 = Picasso
						.get()
						.load(selectedImage2.toString());
				request2.resize(700, 700);
				request2.placeholder(R.mipmap.ic_launcher);
				request2.error(R.mipmap.ic_launcher);
				request2.into(image2, null);
				image2.setTag(selectedImage2);

				btn2 = false;
			}
		}

		else if (resultCode == Activity.RESULT_OK) {
			// Only SELECT_URI results reach work here; OK results with any other request code fall
			// through the switch.
			switch (requestCode) {
			case SELECT_URI:
				// The editor is expected to set isChanged when it saves, and the slot is then
				// chosen by SelectedImg. Both are reset afterwards so the same result is not
				// applied twice.
				if (Spotface_ImageEditingActivity.isChanged == true) {

					if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {

						Spotface_ImageEditingActivity.loadImage(getActivity(),
								Spotface_ImageEditingActivity.selectedUri.toString(), image1);

						image1.setTag(Spotface_ImageEditingActivity.selectedUri);
						Spotface_ImageEditingActivity.SelectedImg = "";
						// Stores the edited URI so that a rebuilt view (bindView) shows the edited
						// image instead of the original pick.
						Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;


					} else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {

						Spotface_ImageEditingActivity.loadImage(getActivity(),
								Spotface_ImageEditingActivity.selectedUri.toString(), image2);

						image2.setTag(Spotface_ImageEditingActivity.selectedUri);
						Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri;
						Spotface_ImageEditingActivity.SelectedImg = "";
					}

					Spotface_ImageEditingActivity.isChanged = false;

				}

				break;
			}
		}

	}

	/**
	 * Must run after rootview is inflated. Long click starts a drag, click goes to onClick, and
	 * both slots accept drops through onDrag.
	 */
	private void bindView() {

		fl_Container_Fragment = (LinearLayout) rootview
				.findViewById(R.id.fl_Container_Fragment);
		ivBackground = rootview.findViewById(R.id.imgbg);
		image1 = rootview.findViewById(R.id.image1);
		image1.setOnLongClickListener(new dragTouchListener());
		image1.setOnClickListener(this);
		image1.setOnDragListener(this);

		// Clips the drawn image to the view's outline, such as a rounded background.
		image1.setClipToOutline(true);

		image2 = rootview.findViewById(R.id.image2);
		image2.setOnLongClickListener(new dragTouchListener());
		image2.setOnClickListener(this);
		image2.setOnDragListener(this);

		image2.setClipToOutline(true);

		// The tags start as "" and are then replaced from the static editimage fields. editimage
		// and editimage2 must not be null here, since equalsIgnoreCase is called on them.
		image1.setTag("");
		image2.setTag("");

		if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
			image1.setTag(Spotface_ImageEditingActivity.editimage);

			Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage.toString(), image1);

		}

		if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {

			Spotface_ImageEditingActivity.loadImage(getActivity(),
					Spotface_ImageEditingActivity.editimage2.toString(), image2);
			
			image2.setTag(Spotface_ImageEditingActivity.editimage2);

		}

	}

	private void openGallery() {
		Intent galleryIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
	}

	/**
	 * Builds a three-action dialog that acts on the slot named by ImgID, so ImgID must be set
	 * before it opens, as onClick does.
	 */
	private void opendialog() {
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.spotface_custom_dialog);
		TextView tvEdit = dialog.findViewById(R.id.txtedit);
		TextView tvCancel = dialog.findViewById(R.id.txtcancel);
		TextView tvchange = dialog.findViewById(R.id.txtchangeimage);

		tvchange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent galleryIntent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// Sets the flags from ImgID, so the REQUEST_CHANGE result lands in the slot whose
				// dialog was opened.
				btn1 = Spotface_ImageEditingActivity.ImgID == 1;
				btn2 = Spotface_ImageEditingActivity.ImgID == 2;
				startActivityForResult(galleryIntent, REQUEST_CHANGE);
				dialog.dismiss();

			}
		});
		tvEdit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (Spotface_ImageEditingActivity.ImgID == 1) {

					Spotface_ImageEditingActivity.SelectedImg = "img1";
					// For an empty slot the tag is "", so the editor receives an empty string as
					// the URI.
					Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
					startActivityForResult(new Intent(getActivity(),
							SpotFace_PhotoEditActivity.class), SELECT_URI);

				} else if (Spotface_ImageEditingActivity.ImgID == 2) {

					Spotface_ImageEditingActivity.SelectedImg = "img2";
					Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
					startActivityForResult(new Intent(getActivity(),
							SpotFace_PhotoEditActivity.class), SELECT_URI);

				}

				// startActivityForResult returns at once, so this runs before the editor does. Any
				// later true value of isChanged therefore comes from the editor.
				Spotface_ImageEditingActivity.isChanged = false;

				dialog.dismiss();
			}
		});

		tvCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		dialog.show();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		// Copying the current attributes keeps the dialog's other window settings, and only the
		// width and height are overridden.
		lp.copyFrom(window.getAttributes());
		// This makes the dialog take up the full width
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		// The first tap on a slot with no picked URI either opens the gallery or opens the dialog,
		// depending on SharedSteps.hasTag, and then sets btnNclick. The next tap opens the dialog with btn1 or
		// btn2 set, though "Change image" sets them again from ImgID. Once a URI is picked, a tap
		// always opens the dialog.
		switch (v.getId()) {
			case R.id.image1:
				// ImgID is set first because opendialog and the result handlers both read it to
				// find the slot.
				Spotface_ImageEditingActivity.ImgID = 1;
				if (btn1click) {
					btn1 = true;
					btn2 = false;

					opendialog();
					btn1click = false;

				} else {
					if (selectedImage == null) {

						if (SharedSteps.hasTag(image1, "")) {
						
							openGallery();

						} else {
							opendialog();

						}

						btn1click = true;
					} else {

						opendialog();

					}
				}
				break;

			case R.id.image2:

				// Slot 2 follows the same flow as slot 1, but it starts its own gallery pick with
				// RESULT_LOAD_IMAGE2.
				Spotface_ImageEditingActivity.ImgID = 2;
				if (btn2click) {

					btn2 = true;
					btn1 = false;

					opendialog();
					btn2click = false;
				} else {

					if (selectedImage2 == null) {

						if (SharedSteps.hasTag(image2, "")) {

							Intent galleryIntent = new Intent(Intent.ACTION_PICK,
									android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							startActivityForResult(galleryIntent,
									RESULT_LOAD_IMAGE2);

						} else {
							opendialog();

						}

						btn2click = true;
					} else {

						opendialog();

					}
				}

				break;

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootview = inflater.inflate(R.layout.collage_2_3, container, false);
		bindView();
		return rootview;
	}

	/**
	 * A long press starts a drag whose local state is a PassObject wrapping the pressed view. The
	 * ClipData is empty because onDrag reads only the local state.
	 */
	public final class dragTouchListener implements
			View.OnLongClickListener {

		private dragTouchListener() {
		}

		@Override
		public boolean onLongClick(View view) {
			ClipData data = ClipData.newPlainText("", "");
			View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
			view.startDrag(data, shadowBuilder, new PassObject(view), 0);
			return true;
		}

	}

	/**
	 * Carries the dragged source view to onDrag through DragEvent.getLocalState.
	 */
	public class PassObject {
		public View view;

		public PassObject(View v) {
			view = v;
		}
	}

	/**
	 * Returning true for every event, ACTION_DRAG_STARTED included, keeps this view receiving the
	 * drag, and only ACTION_DROP does any work. The casts hold for drags started by
	 * dragTouchListener, where both views are ImageViews and the local state is a PassObject.
	 */
	@Override
	public boolean onDrag(View receiveView, DragEvent dragEvent) {
		if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
			ImageView receiveImageview = (ImageView) receiveView;
			PassObject passObject = (PassObject) dragEvent.getLocalState();
			ImageView dragImageView = (ImageView) passObject.view;
			Drawable dragImageDrawable = dragImageView.getDrawable();
			// SharedSteps.dropPicture gets the target, the source and the source's drawable, and
			// the Drawable it returns is passed with both views to SharedSteps.swapBack.
			Drawable merge_bitmap=SharedSteps.dropPicture(receiveImageview, dragImageView, dragImageDrawable, receiveView);
			SharedSteps.swapBack(dragImageView,receiveView,merge_bitmap);
		}

		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Halves the given margin and applies it to all four sides, so 20 becomes 10 px each. This
	 * needs onCreateView to have run, and the container's layout params must be FrameLayout params
	 * or the cast fails.
	 */
	public void setOuterMargin(int margin){
		FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) fl_Container_Fragment
				.getLayoutParams();
		margin=margin/2;
		mLayoutParams.setMargins(margin, margin, margin, margin);
		fl_Container_Fragment.setLayoutParams(mLayoutParams);
	}
	 /**
	  * Takes a drawable resource ID for the background view, and is valid only after onCreateView
	  * has bound ivBackground.
	  */
	 public void setIvBackground(int drawable){
		 ivBackground.setImageResource(drawable);
	 }

}
