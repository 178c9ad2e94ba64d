/*
 * Shows one collage picture slot whose image view is filled from the gallery, replaced or edited
 * through an option dialog, and exchanged with other views by dragging. Gallery picks,
 * replacements and editor returns all come back through onActivityResult, keyed by request codes
 * 1, 200 and 20. The active slot, the address being edited and whether the editor changed it are
 * held in static fields of Spotface_ImageEditingActivity, while the picture on screen is mirrored
 * in image1's tag. onCreateView must have run bindView before clicks, drops or the background and
 * margin setters, which all use the looked-up views.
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
 * Handles its own clicks and drops; long presses go to dragTouchListener.
 */
public class Collage_1_2 extends Fragment implements View.OnDragListener, View.OnClickListener {

    /**
     * First-pick request code; it is tested with if statements, since a non-final static is not a
     * valid switch label.
     */
    private static int RESULT_LOAD_IMAGE = 1;

    private View rootview;
    /**
     * Set after the first tap on an empty or restored slot, and cleared by the next tap or by a
     * cancelled pick.
     */
    private boolean btn1click = false;
    /**
     * Editor request code; it is final because the result switch uses it as a case label.
     */
    public static final int SELECT_URI = 20;

    public LinearLayout fl_Container_Fragment;
    public ImageView ivBackground, image1;
    /**
     * Guards the REQUEST_CHANGE result; only a true value lets a replacement pick reach image1.
     */
    public boolean btn1 = false;
    /**
     * Stays null until a gallery result arrives, which steers onClick's first-tap branch.
     */
    public Uri selectedImage;
    private int REQUEST_CHANGE = 200, RESULT_LOAD_IMAGE2 = 512;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.collage_1_2, container, false);
        bindView();
        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The first two tests cover all results for request 1, so a successful pick without an intent
     * passes to the final switch, finds no matching case and changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && intent != null) {
            selectedImage = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // Same 700 by 700 load as a replacement, but routed through rememberPick with
            // ImageList; the launcher icon covers loading and failure.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // Storing the Uri as the tag lets the edit option hand it to the editor.
            image1.setTag(selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            // Clearing btn1click here means the next tap opens the gallery again.
            btn1click = false;
        }else if(requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK){
            // btn1 is reset once used, so another replacement needs a new change click.
            if (btn1) {
                selectedImage = intent.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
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
                    // The editor's address is loaded only when isChanged is true and img1 is the
                    // recorded target; SelectedImg is then blanked.
                    if (Spotface_ImageEditingActivity.isChanged) {
                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            // Keeping editimage in step means a recreated view restores the edited
                            // picture in bindView.
                            Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;
                        }
                        Spotface_ImageEditingActivity.isChanged = false;
                    }
                    break;
            }
        }
    }

    /* Bind layout views */
    private void bindView() {

        // Views are looked up once here; the drag, click and drop listeners all attach to image1.
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);
        image1 = rootview.findViewById(R.id.image1);
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        image1.setClipToOutline(true);

        // An empty tag marks an empty slot for onClick's hasTag test; a non-empty editimage
        // overrides it with the saved picture.
        image1.setTag("");
        // editimage is read without a null test, so the shared field must hold a string, possibly
        // empty, before the view is built.
        if(!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")){
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage.toString(), image1);
        }
    }

    /* Method to open device gallery to select images */
    private void openGallery() {
        Intent OpenGalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Its result returns under RESULT_LOAD_IMAGE.
        startActivityForResult(OpenGalleryIntent, RESULT_LOAD_IMAGE);
    }

    /* Method to open dialog box on click of image which can be added or change.*/
    private void opendialog() {

        // A new dialog is built on every call, and each option dismisses it after acting.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        TextView txtchange = dialog.findViewById(R.id.txtchangeimage);

        txtchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ImgID is already 1 from onClick, so this normally sets btn1 true.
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
                    // toString copes with a tag that is either a Uri or a String.
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // startActivityForResult returns at once, so this clears isChanged before the
                // editor runs.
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
        // Copying the current attributes first means only the size changes: full width, height
        // wrapped to content.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image1:
                // Set before the branch because the dialog options and the results depend on
                // ImgID.
                Spotface_ImageEditingActivity.ImgID = 1;
                // Second tap after a gallery pick: btn1 is set, as the dialog's change click also
                // does from ImgID. btn1click is cleared so the following tap starts the cycle
                // again.
                if (btn1click) {
                    btn1 = true;
                    opendialog();
                    btn1click = false;
                } else {
                    // A picture restored by bindView has a non-empty tag but no selectedImage, so
                    // the dialog opens rather than the gallery.
                    if (selectedImage == null) {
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
     * True is returned for every action, so the view stays a target through to the drop. The local
     * state must be this class's own PassObject around an ImageView; any other object fails the
     * casts.
     */
    @Override
    public boolean onDrag(View v, DragEvent e) {
        if (e.getAction() == DragEvent.ACTION_DROP) {
            // Another image view was dropped onto this one
            ImageView target = (ImageView) v;
            ImageView dragged = (ImageView) ((PassObject) e.getLocalState()).view;


            // dropPicture runs first, and its result goes to swapBack with the dragged and target
            // views.
            SharedSteps.swapBack(dragged, v, SharedSteps.dropPicture(target, dragged, dragged.getDrawable(), v));
        }
        return true;
    }

    /**
     * Returning true consumes the long press, so no click is delivered for it.
     */
    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View v) {

            // Empty clip data fills a required argument; the source view goes as local state, seen
            // only by targets in the same activity.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            v.startDrag(data, shadowBuilder, new PassObject(v), 0);
            return true;
        }


    }

    /**
     * Carries the drag source from onLongClick to onDrag.
     */
    public class PassObject {
        public View view;

        public PassObject(View v) {
            view = v;
        }
    }

    /**
     * Passes its argument to setImageResource, so callers give a drawable resource id.
     */
    public void setIvBackground(int color) {
        ivBackground.setImageResource(color);
    }

    /**
     * Needs a FrameLayout parent for the cast. Each side gets half the value: 40 sets 20 on all
     * four sides, and 15 sets 7 by integer division.
     */
    public void setOuterMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        margin = margin / 2;
        params.setMargins(margin, margin, margin, margin);
        fl_Container_Fragment.setLayoutParams(params);
    }


}
