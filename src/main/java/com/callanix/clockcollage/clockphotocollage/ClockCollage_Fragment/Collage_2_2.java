/*
 * Shows a two-slot photo collage: tapping an empty ImageView slot picks a photo from the gallery,
 * and tapping a filled slot opens a dialog to edit it in SpotFace_PhotoEditActivity or replace it.
 * Chosen URIs and the active slot are kept in static fields of Spotface_ImageEditingActivity
 * (ImgID, editimage, editimage2, SelectedImg, selectedUri, isChanged, ImageList). This lets
 * bindView restore both slots when the view is rebuilt, and lets the edit round trip know which
 * slot to refill. onActivityResult routes each result by its request code and by the btn flags set
 * before the launch. Long-pressing a slot starts a drag that carries a PassObject, and a drop on a
 * slot hands both views to SharedSteps.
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
 * Acts as the click and drag listener for both slots, so onClick and onDrag tell the slots apart
 * by the receiving view.
 */
public class Collage_2_2 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Request code for a first gallery pick into image1; image2 uses RESULT_LOAD_IMAGE2 (512), so
     * each result reaches the right slot.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Request code for the editor round trip; it is handled only in the final RESULT_OK branch of
     * onActivityResult.
     */
    public static final int SELECT_URI = 0x14;
    public ImageView image1;
    public ImageView image2;
    public LinearLayout fl_Container_Fragment;
    public ImageView ivBackground;
    /**
     * btn1 and btn2 are set just before a REQUEST_CHANGE launch and say which slot the returned
     * image replaces. Each is cleared once used.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    /**
     * Last URI picked for each slot; while it is null, onClick takes the empty-slot path.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    private int REQUEST_CHANGE = 200;

    private View rootview;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;

    /**
     * Set after the first tap on an empty slot so the next tap opens the dialog instead. A
     * cancelled pick resets it.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only this branch checks the intent for null before reading its data.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != intent) {
            selectedImage = intent.getData();
            // ImgID tells the dialog which slot to act on, and the string URI lets bindView reload
            // the slot later.
            Spotface_ImageEditingActivity.ImgID = 0x1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // The request comes from the builder that SharedSteps.rememberPick returns for this
            // URI and the shared ImageList.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList)
                    .load(selectedImage.toString());
            // Decodes at 700x700 px, shows the launcher icon while loading and on failure, and
            // passes no completion callback.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // The tag holds the current URI; the dialog's edit action reads it back through
            // toString.
            image1.setTag(selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            selectedImage2 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 0x2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
            RequestCreator request = Picasso
                    .get()
                    .load(selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image2, null);
            image2.setTag(selectedImage2);
            // Slot 2 records its pick in ImageList directly after starting the load.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            btn1click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click = false;

        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            if (btn1) {
                selectedImage = intent.getData();
                Spotface_ImageEditingActivity.ImgID = 0x1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                RequestCreator request = Picasso
                        .get()
                        .load(selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image1, null);
                image1.setTag(selectedImage);
                // Clearing the flag keeps a later change result from landing in slot 1 by default.
                btn1 = false;
            } else if (btn2) {

                selectedImage2 = intent.getData();
                Spotface_ImageEditingActivity.ImgID = 0x2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                RequestCreator request = Picasso
                        .get()
                        .load(selectedImage2.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image2, null);
                image2.setTag(selectedImage2);
                btn2 = false;
            }
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_URI:
                    // The slot is reloaded only when the editor set isChanged. SelectedImg names
                    // the slot and is blanked afterwards so the same result is not applied twice.
                    if (Spotface_ImageEditingActivity.isChanged) {
                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                            Spotface_ImageEditingActivity.loadImage(
                                    getActivity(),
                                    Spotface_ImageEditingActivity.selectedUri.toString(),
                                    image1);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            // Updating editimage makes bindView restore the edited picture rather
                            // than the original.
                            Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                            Spotface_ImageEditingActivity.loadImage(
                                    getActivity(),
                                    Spotface_ImageEditingActivity.selectedUri.toString(),
                                    image2);
                            image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri;
                            Spotface_ImageEditingActivity.SelectedImg = "";

                        }
                        Spotface_ImageEditingActivity.isChanged = false;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Needs rootview already inflated. Both slots get long-click (drag start), click and drag
     * listeners. Each slot is clipped to its view outline.
     */
    private void bindView() {
        fl_Container_Fragment = (LinearLayout) rootview
                .findViewById(R.id.fl_Container_Fragment);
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
        // A blank tag marks a slot as empty; onClick tests it through SharedSteps.hasTag.
        image1.setTag("");
        image2.setTag("");

        // Non-blank stored URIs overwrite the blank tags and are reloaded, so picks survive the
        // view being recreated.
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(
                    getActivity(),
                    Spotface_ImageEditingActivity.editimage.toString(),
                    image1);

        }
        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(
                    getActivity(),
                    Spotface_ImageEditingActivity.editimage2.toString(),
                    image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
    }


    /**
     * ACTION_PICK on the external MediaStore images; the result returns under RESULT_LOAD_IMAGE
     * for slot 1.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
    }

    /**
     * Builds the edit/change/cancel dialog. The change and edit actions read ImgID at tap time to
     * pick their slot.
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
            public void onClick(View v) {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Example: ImgID 2 gives btn1 false and btn2 true, so the REQUEST_CHANGE result
                // refills image2.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                startActivityForResult(galleryIntent, REQUEST_CHANGE);
                dialog.dismiss();

            }
        });
        txtedit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stores the slot name and its tagged URI in the statics that the SELECT_URI
                // branch reads back. toString works whether the tag is a Uri or a String.
                if (Spotface_ImageEditingActivity.ImgID == 0x1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag()
                            .toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), SELECT_URI);

                } else if (Spotface_ImageEditingActivity.ImgID == 0x2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag()
                            .toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), SELECT_URI);
                }

                // Cleared as the editor is started, so only a change flagged during this edit
                // triggers a reload.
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
        // The dialog is shown before its window is resized. copyFrom keeps the other attributes
        // while width fills the screen and height wraps the content.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Trace for slot 1: a first tap with a blank tag and no pick opens the gallery and sets
     * btn1click. After a pick, the next tap sees btn1click, opens the dialog and clears it. Later
     * taps find selectedImage set and open the dialog. A slot restored by bindView has a non-blank
     * tag, so its first tap goes straight to the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image1:
                // ImgID records the last tapped slot. The dialog's edit and change actions read it
                // to choose which image to send to the editor or to replace.
                Spotface_ImageEditingActivity.ImgID = 0x1;
                if (btn1click) {
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else if (selectedImage == null) {
                    if (SharedSteps.hasTag(image1, "")) {
                        openGallery();
                    } else {
                        opendialog();
                    }
                    btn1click = true;
                } else {
                    opendialog();
                }
                break;

            case R.id.image2:
                // Same flow as slot 1, but it uses RESULT_LOAD_IMAGE2 and builds the gallery
                // intent inline.
                Spotface_ImageEditingActivity.ImgID = 0x2;
                if (btn2click) {
                    btn2 = true;
                    btn1 = false;
                    opendialog();
                    btn2click = false;
                } else if (selectedImage2 == null) {
                    if (SharedSteps.hasTag(image2, "")) {
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE2);
                    } else {
                        opendialog();
                    }
                    btn2click = true;
                } else {
                    opendialog();
                }

                break;
        }

    }

    /**
     * Inflated with attachToRoot false because the fragment manager attaches the returned view.
     * bindView runs only after rootview is set.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        rootview = layoutInflater.inflate(
                R.layout.collage_2_2, viewGroup, false);
        bindView();
        return rootview;
    }

    /**
     * Returning true for every drag event, including ACTION_DRAG_STARTED, keeps the slot
     * registered to receive ACTION_DROP. Only the drop is acted on.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DROP:
                // The local state is the PassObject created by dragTouchListener, so the dragged
                // view is expected to be an ImageView.
                PassObject object = (PassObject) dragEvent.getLocalState();
                ImageView imageView = (ImageView) object.view;
                ImageView imageView1 = (ImageView) view;

                // dropPicture receives the target, the source, the source drawable and the target
                // again. Its result goes to swapBack along with the source.
                SharedSteps.swapBack(imageView, view, SharedSteps.dropPicture(imageView1, imageView,
                        imageView.getDrawable(), view));
                break;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Works only after onCreateView, because ivBackground is null until bindView runs.
     */
    public void setIvBackground(int resId) {
        ivBackground.setImageResource(resId);
    }

    /**
     * Splits the margin across the four sides with integer division: 30 gives 15 per side and 7
     * gives 3. The cast requires the container's parent to be a FrameLayout.
     */
    public void setOuterMargin(int margin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        layoutParams.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        fl_Container_Fragment.setLayoutParams(layoutParams);
    }

    /**
     * Wraps the dragged view as drag local state, which only drag listeners inside this app can
     * read.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }

    /**
     * The constructor is private, but the enclosing fragment can still create it. Returning true
     * from onLongClick consumes the long press, so the slot's click listener does not also fire.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View v) {
            // The ClipData is empty plain text; the real payload travels in the PassObject local
            // state, with no drag flags.
            ClipData dragData = ClipData.newPlainText("", "");
            View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);
            v.startDrag(dragData, myShadow, new PassObject(v), 0);
            return true;
        }

    }

}
