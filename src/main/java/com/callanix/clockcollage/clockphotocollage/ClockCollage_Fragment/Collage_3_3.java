/*
 * Shows a three-slot photo collage where each slot can be filled from the gallery, re-picked or
 * edited through a small dialog, and swapped with another slot by dragging. A tap goes through
 * onClick, which stores the slot number in the static Spotface_ImageEditingActivity.ImgID and then
 * either starts a gallery pick or opens the dialog. Results come back to onActivityResult by
 * request code, which loads the picture with Picasso, tags the view with its URI and copies the
 * URI into the static editimage fields. bindView reads those static fields each time the view is
 * built, so earlier pictures reappear. ImgID, SelectedImg, selectedUri and isChanged are static
 * state shared with the editing activities, so each must be set before the activity that reads it
 * is started.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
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

public class Collage_3_3 extends Fragment implements View.OnDragListener, View.OnClickListener {
    /**
     * Request code for the photo editor launched from the dialog's edit action; its result is
     * handled in the final switch of onActivityResult.
     */
    public static final int SELECT_URI = 20;
    /**
     * URIs picked from the gallery in this fragment instance, one per slot; each stays null until
     * a pick succeeds, and onClick uses that null to tell a fresh slot from a filled one.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    public LinearLayout fl_Container_Fragment;
    public ImageView ivBackground;
    /**
     * btn1 to btn3 record which slot a REQUEST_CHANGE result belongs to; they are set in the
     * dialog's change action and in onClick, and cleared once the result is applied.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false;
    public ImageView image1, image2, image3;

    private View rootview;

    /**
     * The request codes are 1, 200, 512, 111 and SELECT_URI 20, all distinct, so onActivityResult
     * can route each result by code alone.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    /**
     * Per-slot toggles, set after a tap on a slot with no picked URI and cleared by the next tap
     * or by a cancelled pick.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK
                && data != null) {
            selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            RequestCreator request = SharedSteps.rememberPick(selectedImage,
                    Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Each picture is decoded at 700 by 700 pixels, with the launcher icon shown while
            // loading and when loading fails.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // The tag holds the slot's current URI; the edit action reads it back with toString
            // and hands it to the editor.
            image1.setTag(selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE2
                && resultCode == RESULT_OK) {
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
            RequestCreator request = Picasso.get().load(selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image2, null);
            image2.setTag(selectedImage2);
            // Slots 2 and 3 add their picture to ImageList, while slot 1 passes the list to SharedSteps.rememberPick
            // instead.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE3
                && resultCode == RESULT_OK) {
            selectedImage3 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
            RequestCreator request = Picasso.get().load(selectedImage3.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image3, null);
            image3.setTag(selectedImage3);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage3.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE
                && resultCode == RESULT_CANCELED) {
            // Clearing the toggle on cancel means the next tap on a still-empty slot opens the
            // gallery again instead of the dialog.
            btn1click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE2
                && resultCode == RESULT_CANCELED) {
            btn2click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE3
                && resultCode == RESULT_CANCELED) {
            btn3click = false;

        } else if (requestCode == REQUEST_CHANGE
                && resultCode == RESULT_OK) {

            // The change click sets at most one of btn1, btn2, btn3 from ImgID, so the slot whose
            // dialog was opened gets the new image. The flag that matched is then cleared.
            if (btn1) {
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                RequestCreator request = Picasso.get().load(selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image1, null);
                image1.setTag(selectedImage);

                btn1 = false;
            } else if (btn2) {
                selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                RequestCreator request = Picasso.get().load(selectedImage2.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image2, null);
                image2.setTag(selectedImage2);

                btn2 = false;
            } else if (btn3) {
                selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
                RequestCreator request = Picasso.get().load(selectedImage3.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image3, null);
                image3.setTag(selectedImage3);

                btn3 = false;
            }
        } else if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case SELECT_URI:
                    // The edit action sets isChanged to false before launching the editor, so a
                    // result is applied only if isChanged is true again when it arrives.
                    if (Spotface_ImageEditingActivity.isChanged) {

                        // SelectedImg names the slot the edit action was started for; resetting it
                        // to "" keeps a later result from being applied to the same slot again.
                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            // selectedUri is the string taken from the view tag, so editimage
                            // stays a string, matching what bindView reads back.
                            Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image2);
                            image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri;

                            Spotface_ImageEditingActivity.SelectedImg = "";
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image3);
                            image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage3 = Spotface_ImageEditingActivity.selectedUri;
                        }

                        Spotface_ImageEditingActivity.isChanged = false;
                    }
                    break;

            }
        }
    }

    /**
     * Every slot gets the same wiring: a long press starts a drag, a tap goes to onClick, the view
     * accepts drops, and drawing is clipped to the view's outline.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);
        image1 = rootview.findViewById(R.id.image1);

        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        image1.setClipToOutline(true);

        image2 = rootview.findViewById(R.id.image2);
        image2.setOnLongClickListener(new dragTouchListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        image2.setClipToOutline(true);
        image3 = rootview.findViewById(R.id.image3);

        image3.setOnLongClickListener(new dragTouchListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        image3.setClipToOutline(true);

        // Tags start as "", which onClick compares against to spot an empty slot; a non-empty
        // stored editimage string then replaces the tag and is loaded into the view.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage.toString(), image1);
        }
        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage2.toString(), image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if (!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage3.toString(), image3);
            image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }
    }

    /**
     * Used only by slot 1; slots 2 and 3 build the same pick intent inline with their own request
     * codes.
     */
    private void openGallery() {

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);

    }

    /**
     * Builds the per-slot dialog with change, edit and cancel actions; each action acts on the
     * slot in ImgID and dismisses the dialog.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView txtEdit = dialog.findViewById(R.id.txtedit);

        TextView txtCancel = dialog.findViewById(R.id.txtcancel);
        TextView txtChange = dialog.findViewById(R.id.txtchangeimage);

        txtChange.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ImgID holds one value, so at most one flag becomes true; for ImgID 2 this gives
                // btn1 false, btn2 true, btn3 false.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        txtEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starting the editor from the fragment, not the activity, makes its result arrive
                // in this fragment's onActivityResult under SELECT_URI.
                Fragment fr = Collage_3_3.this;

                if (Spotface_ImageEditingActivity.ImgID == 1) {

                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    // The tag's string form is what the editor gets; a slot still tagged "" passes
                    // an empty string.
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    fr.startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 2) {

                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    fr.startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();
                    fr.startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // Reset before the result returns, so the SELECT_URI branch applies only an edit
                // that set the flag again.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window size is applied after show().
        dialog.show();
        // copyFrom keeps the window's existing attributes, so only width and height change: full
        // screen width, height fitted to the content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        // Each case first stores its slot in ImgID, which the dialog actions and the result
        // handler read later.
        switch (view.getId()) {
            case R.id.image1: {
                Spotface_ImageEditingActivity.ImgID = 1;
                // btn1click alternates between taps. After a tap that opened the gallery or the
                // dialog from an empty state, the next tap sets btn1, as a "change image" click
                // also does from ImgID.
                if (btn1click) {
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else if (selectedImage == null) {
                    // With no URI picked in this fragment, the tag test against "" picks between
                    // the gallery and the dialog; a slot filled by bindView goes to the dialog.
                    // Trace for an empty slot: first tap opens the gallery and sets btn1click;
                    // after an OK pick the next tap sets btn1, opens the dialog and clears
                    // btn1click; later taps find selectedImage set and open the dialog.
                    if (SharedSteps.hasTag(image1, "")) {
                        openGallery();
                    } else {
                        opendialog();
                    }
                    btn1click = true;
                } else {
                    opendialog();
                }
                return;
            }
            case R.id.image2: {
                Spotface_ImageEditingActivity.ImgID = 2;
                if (btn2click) {
                    btn2 = true;
                    btn1 = false;
                    opendialog();
                    btn2click = false;
                } else if (selectedImage2 == null) {
                    if (SharedSteps.hasTag(image2, "")) {
                        startActivityForResult(new Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                RESULT_LOAD_IMAGE2);
                    } else {
                        opendialog();
                    }
                    btn2click = true;
                } else {
                    opendialog();

                }
                return;
            }
            case R.id.image3: {
                Spotface_ImageEditingActivity.ImgID = 3;
                if (btn3click) {
                    // Slot 3 clears both other flags, while slots 1 and 2 each clear only one
                    // other.
                    btn2 = btn1 = false;
                    btn3 = true;
                    opendialog();
                    btn3click = false;
                } else if (selectedImage3 == null) {
                    if (SharedSteps.hasTag(image3, "")) {
                        startActivityForResult(new Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                RESULT_LOAD_IMAGE3);
                    } else {
                        opendialog();
                    }
                    btn3click = true;
                } else {
                    opendialog();
                }
            }
            // This return sits after the slot-3 block, so taps on any other view also end here
            // without action.
            return;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        rootview = inflater.inflate(R.layout.collage_3_3, container, false);
        bindView();
        return rootview;
    }

    @Override
    public boolean onDrag(View dropView, DragEvent event) {

        // Only a drop does work, but returning true for every action, including
        // ACTION_DRAG_STARTED, keeps this view receiving the later events of the drag.
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView dest = (ImageView) dropView;
            // The local state is the PassObject given to startDrag, so the dragged view comes back
            // without going through ClipData; the result of SharedSteps.dropPicture on the target,
            // the source and the source's current drawable is passed to SharedSteps.swapBack.
            ImageView source = (ImageView) ((PassObject) event.getLocalState()).view;
            SharedSteps.swapBack(source, dropView, SharedSteps.dropPicture(dest, source, source.getDrawable(), dropView));
        }
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Carries the dragged view as the drag's local state, which Android hands only to views in the
     * activity that started the drag.
     */
    public class PassObject {
        public View view;

        public PassObject(View v) {
            view = v;
        }
    }

    public final class dragTouchListener implements View.OnLongClickListener {
        /**
         * The private constructor still lets the enclosing fragment create listeners, as bindView
         * does.
         */
        private dragTouchListener() {

        }

        @Override
        public boolean onLongClick(View view) {
            // The ClipData is an empty placeholder because the payload travels in the PassObject;
            // flags 0 keep the drag inside this window.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new PassObject(view), 0);
            // Returning true consumes the long press, so the slot's tap handler does not also run
            // when the finger lifts.
            return true;
        }
    }

    /**
     * Takes a drawable resource id and replaces the collage background.
     */
    public void setIvBackground(int i) {
        ivBackground.setImageResource(i);
    }

    /**
     * Casts to FrameLayout.LayoutParams, so the container's parent must be a FrameLayout.
     */
    public void setOuterMargin(int i) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        // Half the value goes on every side with integer division: i = 10 gives 5 per side, i = 7
        // gives 3.
        layoutParams.setMargins(i/2, i/2, i/2, i/2);
        // Setting the params again makes the container lay itself out with the new margins.
        fl_Container_Fragment.setLayoutParams(layoutParams);
    }
}
