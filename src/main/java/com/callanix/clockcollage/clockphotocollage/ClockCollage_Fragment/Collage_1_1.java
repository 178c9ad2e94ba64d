/*
 * Runs a single-picture collage slot: one image view is filled from the device gallery, replaced
 * or sent to a photo editor through a small dialog, and swapped with another view by long-press
 * drag and drop. Picks and editor returns come back through onActivityResult, which tells the
 * flows apart by request code and loads gallery picks at 700 by 700 pixels. The picture on screen
 * is mirrored in image1's tag, while the active slot, edit target, edited address and change flag
 * are static fields of Spotface_ImageEditingActivity. bindView runs from onCreateView and must
 * come before any click, drop or setter call, since they all use the views it looks up.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment;

import android.app.Activity;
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

/**
 * Acts as its own click and drop listener for image1; long presses go to the inner
 * dragTouchListener.
 */
public class Collage_1_1 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Request code for the first gallery pick; as a non-final static it cannot be a switch label,
     * so onActivityResult compares it with if tests.
     */
    private static int RESULT_LOAD_IMAGE = 1;

    private View rootview;
    /**
     * True between a first tap that opened the gallery or dialog and the next tap; a cancelled
     * first pick clears it, so the gallery opens again.
     */
    private boolean btn1click = false;
    /**
     * Request code for the editor; it stays a compile-time constant because onActivityResult uses
     * it as a switch case label.
     */
    public static final int SELECT_URI = 20;

    public LinearLayout fl_Container_Fragment;
    public ImageView ivBackground;

    public ImageView image1;
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false;

    /**
     * Set only by gallery results; while it is null, taps on image1 take the first-pick branch in
     * onClick.
     */
    public Uri selectedImage;
    /**
     * Request code for replacing the picture from the dialog's change option.
     */
    private int REQUEST_CHANGE = 200;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.collage_1_1, container, false);
        bindView();
        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Branch order matters: the first two tests claim every RESULT_LOAD_IMAGE result, so an OK
     * pick with a null intent drops to the last branch, whose switch has no case for 1, and is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && intent != null) {
            selectedImage = intent.getData();
            // Records slot 1 and the picked address in the shared fields, so the dialog and a
            // later bindView see the same picture.
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // The load goes through rememberPick with the shared ImageList; the result is resized
            // to 700 by 700, with the launcher icon shown while loading and on error.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // The tag holds the Uri; the dialog's edit option later reads it back with toString.
            image1.setTag(selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            btn1click = false;
        }else if(requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK){
               // Applied only when the dialog's change option set btn1; it is cleared afterwards,
               // so the next replacement needs a fresh change click.
               if (btn1) {
                selectedImage = intent.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                // Unlike the first pick, this load goes straight to Picasso without rememberPick.
                RequestCreator request = Picasso.get().load(selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image1, null);
                image1.setTag(selectedImage);
                btn1 = false;
            }
        }else if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case SELECT_URI:
                    // Nothing changes on return unless isChanged is true and img1 is the recorded
                    // target; the flag is then reset so the next return starts clean.
                    if (Spotface_ImageEditingActivity.isChanged) {
                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            // editimage takes the edited address, so bindView restores the edited
                            // picture if the view is recreated.
                            Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;
                        }
                        Spotface_ImageEditingActivity.isChanged = false;
                    }
                    break;
            }
        }
    }

    /**
     * Starts the tag as the empty string, which onClick treats as an empty slot, then restores
     * picture and tag when editimage is non-empty.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);
        image1 = rootview.findViewById(R.id.image1);
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clips the drawn picture to the view's outline.
        image1.setClipToOutline(true);

        image1.setTag("");
        // editimage must not be null here, since equalsIgnoreCase is called on it.
        if(!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")){
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage.toString(), image1);
        }
    }

    /**
     * Its result returns under RESULT_LOAD_IMAGE, the first-pick path in onActivityResult.
     */
    private void openGallery() {
        Intent OpenGalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(OpenGalleryIntent, RESULT_LOAD_IMAGE);
    }

    /**
     * One dialog offers three options: change starts a REQUEST_CHANGE pick, edit starts the editor
     * with SELECT_URI, and cancel only dismisses.
     */
    private void opendialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        TextView txtchange = dialog.findViewById(R.id.txtchangeimage);

        txtchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn1 becomes true only when slot 1 is active, which onClick sets before opening
                // the dialog.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });

        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    // The tag may be a Uri or a String, so toString gives the editor an address
                    // string either way, or the empty string if no picture was set.
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // Runs as soon as startActivityForResult returns, before the editor shows, so
                // isChanged starts false for this edit.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }

        });
        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // copyFrom keeps the window's existing attributes, so only the size changes: full width,
        // height fitted to content.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image1:
                // Marks slot 1 as active before any branch, since the dialog options and the
                // results test ImgID.
                Spotface_ImageEditingActivity.ImgID = 1;
                // Tap cycle: on an empty slot the first tap opens the gallery and sets btn1click.
                // The next tap opens the dialog with btn1 set; the dialog's change click sets btn1
                // again from ImgID, and the REQUEST_CHANGE result needs it to replace the image.
                if (btn1click) {
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else {
                    if (selectedImage == null) {
                        // A picture restored by bindView leaves a non-empty tag while
                        // selectedImage is still null, so the dialog opens instead of the gallery.
                        if (SharedSteps.hasTag(image1,"")) {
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
        }

    }

    /**
     * Returns true for every event so the view keeps receiving the drag through to the drop; only
     * the drop does work. The local state must be this class's PassObject holding an ImageView, or
     * the casts fail.
     */
    @Override
    public boolean onDrag(View v, DragEvent e) {
        if (e.getAction() == DragEvent.ACTION_DROP) {
            // Another image view was dropped onto this one
            ImageView target = (ImageView) v;
            ImageView dragged = (ImageView) ((PassObject) e.getLocalState()).view;

            // dropPicture runs first, and its result feeds swapBack together with both views.
            SharedSteps.swapBack(dragged, v, SharedSteps.dropPicture(target, dragged, dragged.getDrawable(), v));
        }
        return true;
    }

    /**
     * Starts a drag from a long press and returns true, so the press is consumed and no click
     * follows.
     */
    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View v) {

            // The clip data is an empty placeholder; the dragged view travels as local state in a
            // PassObject, readable only by drop targets in the same activity.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            v.startDrag(data, shadowBuilder, new PassObject(v), 0);
            return true;
        }
    }

    /**
     * Wraps the source view as the drag's local state; onDrag unwraps it.
     */
    public class PassObject {
        public View view;

        public PassObject(View v) {
            view = v;
        }
    }

    /**
     * The argument goes to setImageResource, so it must be a drawable resource id.
     */
    public void setIvBackground(int color) {
        ivBackground.setImageResource(color);
    }

    /**
     * The container must sit in a FrameLayout or the cast fails. Half the value goes on each side,
     * so 30 gives 15 on all four sides and 25 gives 12 by integer division.
     */
    public void setOuterMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        margin = margin / 2;
        params.setMargins(margin, margin, margin, margin);
        fl_Container_Fragment.setLayoutParams(params);
    }


}
