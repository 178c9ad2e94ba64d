/*
 * Shows a four-slot photo collage whose images come from the static fields of
 * Spotface_ImageEditingActivity, so bindView can restore them each time the view is built. A tap
 * on a slot goes to onClick, which either starts a gallery pick or opens opendialog. Every picker
 * or editor result comes back through onActivityResult. It finds the slot by request code, or by
 * the btn flags for REQUEST_CHANGE, or by SelectedImg for SELECT_URI. Each accepted image is
 * loaded into its ImageView, stored as that view's tag and written back to the matching editimage
 * field. A long press starts a drag that carries a PassObject, and onDrag hands the dropped and
 * dragged views to SharedSteps.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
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

/**
 * Fragment showing four image slots. A tap picks a photo or opens the edit dialog, a long press
 * starts a drag and a drop onto another slot is passed to SharedSteps. Slot contents live in
 * Spotface_ImageEditingActivity's static fields, so they outlive this fragment's views.
 */
public class Collage_4_4 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Bound in bindView, so setIvBackground and setOuterMargin only work after onCreateView has
     * run; before that these fields are null.
     */
    public LinearLayout fl_Container_Fragment;
    public ImageView ivBackground;
    public ImageView image1;
    public ImageView image2, image3, image4;
    /**
     * Last Uri picked from the gallery for each slot by this fragment instance; a non-null value
     * sends every later tap on that slot straight to the dialog. They are not filled from the
     * static editimage fields, so a new instance starts with them null even when its slots show
     * restored images.
     */
    public Uri selectedImage, selectedImage2, selectedImage3, selectedImage4;


    /**
     * Inflated layout; bindView looks up every slot and the container through it.
     */
    private View rootview;
    /**
     * These mark which slot a REQUEST_CHANGE result belongs to. The dialog's change action sets
     * them all from ImgID, and onActivityResult clears the used flag.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false;
    /**
     * REQUEST_CHANGE is for the dialog's change action, and the other three are for the first
     * gallery pick of slots 2, 3 and 4. onActivityResult tells results apart only by these values,
     * so they must stay distinct from each other, from RESULT_LOAD_IMAGE and from SELECT_URI.
     */
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    /**
     * Per-slot toggle, set after a first tap on a slot with no picked Uri so that the next tap
     * opens the dialog and clears it again; a cancelled gallery pick also clears it.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false;
    /**
     * Request code for SpotFace_PhotoEditActivity, started by the dialog's edit action and handled
     * in the switch at the end of onActivityResult.
     */
    public static final int SELECT_URI = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootview = inflater.inflate(R.layout.collage_4_4, container, false);
        bindView();
        return rootview;
    }

    private void bindView() {

        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);

        image1 = rootview.findViewById(R.id.image1);
        // Each slot gets its own long-press listener that starts a drag, this fragment as tap and
        // drop handler, and clipping so its image is cut to the view's outline.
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

        image4 = rootview.findViewById(R.id.image4);
        image4.setOnLongClickListener(new dragTouchListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        image4.setClipToOutline(true);


        // Every tag starts as an empty string; otherwise an empty slot's tag would be null and
        // getTag().toString() in the dialog's edit action would throw.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        // onActivityResult writes the editimage fields whenever a slot gets an image, so
        // rebuilding the view shows the same pictures; an empty string leaves the slot with its
        // empty tag.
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
        if (!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase("")) {

            image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage4.toString(), image4);
        }


    }


    /**
     * Gallery request code for slot 1, used by openGallery and by the first and fifth branches of
     * onActivityResult.
     */
    private static int RESULT_LOAD_IMAGE = 1;

    private void openGallery() {

        // Opens the system image picker over external media; the chosen image arrives in
        // onActivityResult as data.getData().
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
    }

    /**
     * Shared dialog for the slot in Spotface_ImageEditingActivity.ImgID. The caller must set ImgID
     * first, because the edit and change actions read it when tapped.
     */
    private void opendialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        TextView txtchangeimage = dialog.findViewById(R.id.txtchangeimage);
        // Change marks the btn flag that matches ImgID and starts a gallery pick with
        // REQUEST_CHANGE, and onActivityResult loads the result into that slot. ImgID 3, for
        // example, gives btn1, btn2 and btn4 false and btn3 true; an ImgID outside 1 to 4 marks
        // none.
        txtchangeimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });


        // Edit records the slot as SelectedImg and its tag text as selectedUri, then starts the
        // editor with SELECT_URI. The tag is a String after bindView or an edit, and a Uri after a
        // gallery pick; toString gives the same text either way.
        txtedit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Spotface_ImageEditingActivity.ImgID == 1) {

                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);

                } else if (Spotface_ImageEditingActivity.ImgID == 2) {

                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);


                } else if (Spotface_ImageEditingActivity.ImgID == 3) {

                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);

                } else if (Spotface_ImageEditingActivity.ImgID == 4) {

                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = image4.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // startActivityForResult returns before the editor runs, so this reset happens
                // first, and the SELECT_URI result reloads the slot only if isChanged is true
                // again by then. It also runs when ImgID matches no slot and nothing was started.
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

        // The size is set after show() on a copy of the window's current attributes, so only width
        // and height differ when they are written back.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Each slot follows one pattern. While it has no picked Uri, taps alternate between the
        // first-tap choice (gallery or dialog) and the dialog; once a Uri is picked, every tap
        // opens the dialog. For slot 2, a first tap with an empty tag opens the gallery with
        // request 512. If that is cancelled, btn2click is cleared and the next tap repeats the
        // first-tap choice; if an image is chosen, selectedImage2 is set and later taps open the
        // dialog.
        int id = v.getId();
        if (id == R.id.image1) {
            // ImgID is set before any dialog opens, because the dialog's edit and change actions
            // pick the slot from it.
            Spotface_ImageEditingActivity.ImgID = 1;
            // The btn flags set in these branches are overwritten from ImgID by the dialog's
            // change action before REQUEST_CHANGE reads them, so ImgID decides which slot a change
            // goes to.
            if (btn1click) {
                btn1 = true;
                btn2 = false;
                opendialog();
                btn1click = false;

            } else if (selectedImage == null) {
                // The gallery opens only when SharedSteps.hasTag returns true for the slot and ""; otherwise
                // the dialog opens.
                if (SharedSteps.hasTag(image1, "")) {
                    openGallery();

                } else {
                    opendialog();
                }
                // Set whichever way the tap went, so the next tap on this slot opens the dialog.
                btn1click = true;

            } else {
                opendialog();

            }


        } else if (id == R.id.image2) {
            Spotface_ImageEditingActivity.ImgID = 2;
            if (btn2click) {
                btn2 = true;
                btn1 = false;

                opendialog();
                btn2click = false;

            } else if (selectedImage2 == null) {

                // Same choice as for slot 1, but the picker is started here with
                // RESULT_LOAD_IMAGE2 instead of through openGallery.
                if (SharedSteps.hasTag(image2, "")) {
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    this.startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE2);
                } else {
                    opendialog();
                }
                btn2click = true;

            } else {
                opendialog();

            }

        } else if (id == R.id.image3) {

            Spotface_ImageEditingActivity.ImgID = 3;

            if (btn3click) {
                btn2 = false;
                btn1 = false;
                btn3 = true;

                opendialog();
                btn3click = false;

            } else if (selectedImage3 == null) {

                if (SharedSteps.hasTag(image3, "")) {
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Result arrives in the RESULT_LOAD_IMAGE3 branch of onActivityResult.
                    this.startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE3);
                } else {
                    opendialog();

                }
                btn3click = true;

            } else {
                opendialog();

            }
        } else if (id == R.id.image4) {
            Spotface_ImageEditingActivity.ImgID = 4;
            if (btn4click) {
                btn2 = false;
                btn1 = false;
                btn3 = false;
                btn4 = true;

                opendialog();
                btn4click = false;

            } else if (selectedImage4 == null) {

                if (SharedSteps.hasTag(image4, "")) {
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Result arrives in the RESULT_LOAD_IMAGE4 branch of onActivityResult.
                    this.startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE4);
                } else {
                    opendialog();
                }
                btn4click = true;

            } else {
                opendialog();

            }
        }

    }

    @Override
    public void onResume() {
        // Adds nothing to the base behaviour; slot images are restored in bindView, not here.
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Slot 1's first pick keeps the Uri in selectedImage and as the tag, and writes its text
        // to editimage for bindView. It is loaded at 700 by 700 through the creator returned by
        // SharedSteps.rememberPick, which is given the Uri and ImageList.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data) {

            selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            RequestCreator b = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            b.resize(700, 700);
            b.placeholder(R.mipmap.ic_launcher);
            b.error(R.mipmap.ic_launcher);
            // With a null callback nothing is told of success or failure; the launcher icon is
            // shown while loading and if loading fails.
            b.into(image1, null);
            image1.setTag(selectedImage);

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {

            // Slots 2 to 4 load through Picasso.get() directly and then append the Uri text to
            // ImageList themselves.
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
            RequestCreator b = Picasso.get().load(selectedImage2.toString());
            b.resize(700, 700);
            b.placeholder(R.mipmap.ic_launcher);
            b.error(R.mipmap.ic_launcher);
            b.into(image2, null);
            image2.setTag(selectedImage2);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {

            selectedImage3 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
            RequestCreator b = Picasso.get().load(selectedImage3.toString());
            b.resize(700, 700);

            b.placeholder(R.mipmap.ic_launcher);
            b.error(R.mipmap.ic_launcher);
            b.into(image3, null);
            image3.setTag(selectedImage3);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage3.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {

            selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 4;
            Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
            RequestCreator b = Picasso.get().load(selectedImage4.toString());
            b.resize(700, 700);
            b.placeholder(R.mipmap.ic_launcher);
            b.error(R.mipmap.ic_launcher);
            b.into(image4, null);
            image4.setTag(selectedImage4);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage4.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled first pick resets the toggle, so the next tap on slot 1 takes the
            // first-tap path again instead of the dialog.
            btn1click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {

            btn3click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {

            btn4click = false;
        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {

            // Flags are checked in slot order and only the first true one is used, then cleared so
            // a later REQUEST_CHANGE result cannot reuse it. A changed image is not appended to
            // ImageList, and a cancelled change matches no branch and changes nothing.
            if (btn1) {
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                RequestCreator b = Picasso.get().load(selectedImage.toString());
                b.resize(700, 700);
                b.placeholder(R.mipmap.ic_launcher);
                b.error(R.mipmap.ic_launcher);
                b.into(image1, null);
                image1.setTag(selectedImage);
                btn1 = false;

            } else if (btn2) {

                selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                RequestCreator b = Picasso.get().load(selectedImage2.toString());
                b.resize(700, 700);
                b.placeholder(R.mipmap.ic_launcher);
                b.error(R.mipmap.ic_launcher);
                b.into(image2, null);
                image2.setTag(selectedImage2);
                btn2 = false;

            } else if (btn3) {

                selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
                RequestCreator b = Picasso.get().load(selectedImage3.toString());
                b.resize(700, 700);
                b.placeholder(R.mipmap.ic_launcher);
                b.error(R.mipmap.ic_launcher);
                b.into(image3, null);
                image3.setTag(selectedImage3);
                btn3 = false;

            } else if (btn4) {

                selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
                RequestCreator b = Picasso.get().load(selectedImage4.toString());
                b.resize(700, 700);
                b.placeholder(R.mipmap.ic_launcher);
                b.error(R.mipmap.ic_launcher);
                b.into(image4, null);
                image4.setTag(selectedImage4);
                btn4 = false;
            }

        } else if (resultCode == Activity.RESULT_OK) {

            // Reached for any successful result not matched above; only SELECT_URI is handled.
            switch (requestCode) {
                case SELECT_URI:
                    // The edit action sets isChanged to false before the editor starts, so it is
                    // true here only if it was set while the editor ran; otherwise the slot keeps
                    // its image.
                    if (Spotface_ImageEditingActivity.isChanged) {

                        // SelectedImg picks the slot. The edited Uri text becomes the view's tag
                        // and the slot's editimage field, so bindView shows the edited image after
                        // a rebuild, and SelectedImg is cleared so a later result cannot reuse it.
                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {

                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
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

                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image4);

                            image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage4 = Spotface_ImageEditingActivity.selectedUri;
                        }
                        // Reset so that the next SELECT_URI result needs a new change before it
                        // reloads anything.
                        Spotface_ImageEditingActivity.isChanged = false;
                    }
                    break;


            }

        }
    }

    public void setIvBackground(int imgResource) {
        // Sets the picture behind the four slots.
        ivBackground.setImageResource(imgResource);
    }

    public void setOuterMargin(int margin) {
        // The cast requires the container's layout params to be FrameLayout.LayoutParams, which
        // they are when its parent is a FrameLayout; otherwise it throws ClassCastException. Each
        // side gets half the margin by integer division, so 10 gives 5 on all four sides and 7
        // gives 3.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        layoutParams.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        fl_Container_Fragment.setLayoutParams(layoutParams);
    }


    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Only ACTION_DROP is acted on, but true is returned for every event, which the view needs
        // at ACTION_DRAG_STARTED to receive the later drop.
        int dragEvent = event.getAction();
        switch (dragEvent) {
            case DragEvent.ACTION_DROP:

                ImageView dropView = (ImageView) v;
                // The dragged view is read from the PassObject that dragTouchListener stored as
                // local state, so this expects drags started by that listener. dropView and v are
                // the same view.
                ImageView dragView = (ImageView) ((PassObject) event.getLocalState()).view;
                Drawable drawable = dragView.getDrawable();
                // dropPicture gets both views and the dragged view's drawable, and swapBack then
                // gets the dragged view, the target and dropPicture's result.
                SharedSteps.swapBack(dragView, v, SharedSteps.dropPicture(dropView, dragView, drawable, v));
                break;
        }
        return true;
    }

    // Starts dragging the long-pressed image, passing the view along as local state.
    public final class dragTouchListener implements View.OnLongClickListener {
        /**
         * Private, so only this fragment creates these listeners; bindView makes one for each
         * slot.
         */
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            // The clip data is empty plain text, because onDrag reads only the local state.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowbuilder = new View.DragShadowBuilder(view);
            // The pressed view is drawn as its own drag shadow and is passed as local state inside
            // a PassObject.
            view.startDrag(data, shadowbuilder, new PassObject(view), 0);
            // Returning true consumes the long press, so the slot's click listener does not also
            // fire.
            return true;
        }
    }

    // A helping object class to pass as component of startDrag(ClipData data, DragShadowBuilder shadowBuilder, Object myLocalState, int flags)
    public class PassObject {
        /**
         * View that started the drag; onDrag reads it back as the dragged view.
         */
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }

}
