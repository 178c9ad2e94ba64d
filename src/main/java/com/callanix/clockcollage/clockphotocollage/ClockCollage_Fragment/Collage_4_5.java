/*
 * Shows a four-slot photo collage whose slots can be filled from the gallery, edited, swapped by
 * drag and drop, and restored when the view is rebuilt. Each slot's chosen image is kept in three
 * places that stay in step: the ImageView tag, this fragment's selectedImageN Uri, and the static
 * editimageN string on Spotface_ImageEditingActivity, which bindView reads back. A tap sets the
 * static ImgID to the slot. It then either starts a gallery pick with a per-slot request code or
 * opens a dialog whose change and edit buttons start further activities. onActivityResult routes
 * by request code, and for dialog results it uses the btnN flags or SelectedImg to choose the
 * slot. A long press starts a drag that carries the source view, and a drop hands both views to
 * SharedSteps.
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
 * Acts as the click and drag listener for all four slots, so onClick tells slots apart by view id
 * and onDrag by the view it is given.
 */
public class Collage_4_5 extends Fragment implements View.OnClickListener, View.OnDragListener{
    public LinearLayout fl_Container_Fragment;
    private View rootview;
    /**
     * Mark which slot a REQUEST_CHANGE result goes to. When ImgID is 1 to 4, the dialog's change
     * button sets exactly one of them from ImgID, and onActivityResult clears the one it uses.
     */
    public boolean btn1 = false,btn2 = false,btn3 = false,btn4 = false;
    /**
     * Uris picked in this fragment instance, null until the gallery returns one for that slot;
     * onClick uses null to spot a slot not yet filled here.
     */
    public Uri selectedImage, selectedImage2, selectedImage3, selectedImage4;
    /**
     * Request codes must stay distinct from each other, from RESULT_LOAD_IMAGE and from
     * SELECT_URI, since onActivityResult routes by code alone.
     */
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512, RESULT_LOAD_IMAGE3 = 111, RESULT_LOAD_IMAGE4 = 112;
    /**
     * Second-tap toggles. One is set after the first tap on an unfilled slot, so the next tap
     * opens the dialog, and it is reset when that slot's gallery pick is cancelled.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false;
    private static int RESULT_LOAD_IMAGE = 1;
    public ImageView image1, image2, image3, image4, ivBackground;
    /**
     * A compile-time constant, so it can serve as a switch case label in onActivityResult, which
     * the non-final request codes cannot.
     */
    public static final int SELECT_URI = 20;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Looks up every view, wires the same three listeners on each slot and restores images saved
     * in the static editimage strings. Each tag is first set to the empty string, the marker for
     * an unfilled slot. It is then replaced by the saved string when one exists, so a rebuilt view
     * shows the slots filled earlier.
     */
    private void bindView() {

        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);
        image1 = rootview.findViewById(R.id.image1);
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);

        // Clips drawing to the view's outline, so the photo does not paint past the slot's outline
        // shape.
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
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");

        // An empty string means nothing is saved for that slot. A saved string is both loaded and
        // kept as the tag so the edit action can read it back.
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {

            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage.toString(),image1);

        }

        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage2.toString(),image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }

        if (!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage3.toString(),image3);
            image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }

        if (!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase("")) {
            image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage4.toString(),image4);

        }

    }

    /**
     * Starts a drag on long press. The ClipData is empty; the real payload is the PassObject local
     * state naming the pressed view, which onDrag reads on drop. Returning true consumes the long
     * press, so no click follows it.
     */
    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {}

        public boolean onLongClick(View v) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

            v.startDrag(data, shadowBuilder, new PassObject(v), 0);
            return true;
        }
    }

    /**
     * Opens the system image picker for slot 1; its result returns under RESULT_LOAD_IMAGE.
     */
    private void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i,RESULT_LOAD_IMAGE);
    }

    /**
     * Routes each result by request code and result code, in branch order. Gallery picks for slots
     * 1 to 4 load the image resized to 700 by 700, with the launcher icon as placeholder and error
     * image. Each records the pick in its Uri field, the static editimage string and the tag, and
     * sets ImgID to that slot. Cancels only reset the slot's second-tap toggle, and any pair not
     * matched, such as a cancelled change or edit, does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // Slot 1 builds its request through SharedSteps.rememberPick with ImageList. Slots 2 to 4 use
            // Picasso.get() and then add their uri to ImageList.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // The tag holds the Uri object; the edit action reads it back through toString.
            image1.setTag(selectedImage);

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
            RequestCreator request = Picasso.get().load(selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image2, null);
            image2.setTag(selectedImage2);
            // The picked uri string is added to the shared ImageList; the REQUEST_CHANGE branch
            // below adds nothing to it.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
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
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {
            selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 4;
            Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
            RequestCreator request = Picasso.get().load(selectedImage4.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image4, null);
            image4.setTag(selectedImage4);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage4.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            btn1click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            btn4click = false;

        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {

            // Flags are checked in slot order, and the one handled is cleared. The dialog's change
            // action sets only the flag of the tapped slot, from ImgID, and the picked image goes to
            // that slot.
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
                // Clearing the flag means a later REQUEST_CHANGE result depends only on the flags
                // the next change action sets.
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
            } else if (btn4) {
                selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
                RequestCreator request = Picasso.get().load(selectedImage4.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image4, null);
                image4.setTag(selectedImage4);
                btn4 = false;
            }

        } else {
            // Only a successful return from the editor under SELECT_URI does any work here; every
            // other code falls through both switches untouched.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    switch (requestCode) {
                        case SELECT_URI:
                            // SelectedImg, set by the edit button, picks the slot. For example,
                            // "img3" loads selectedUri into image3, stores it as editimage3 and
                            // clears SelectedImg, so a repeated result matches no slot.
                            if (Spotface_ImageEditingActivity.isChanged) {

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
                                // Cleared whether or not a slot matched, so the next editor return
                                // reloads only if isChanged is true again.
                                Spotface_ImageEditingActivity.isChanged = false;
                            }

                            break;
                    }
            }
        }
    }

    /**
     * Shows the change/edit/cancel dialog for the slot in ImgID, which the caller sets first.
     * Change sets one btnN flag and starts a gallery pick with REQUEST_CHANGE. Edit stores the
     * slot name in SelectedImg and its tag text in selectedUri, then starts the photo editor with
     * SELECT_URI. Both read ImgID when tapped, not when the dialog opens.
     */
    private void opendialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        final TextView txtEdit = dialog.findViewById(R.id.txtedit);
        final TextView txtCancel = dialog.findViewById(R.id.txtcancel);
        TextView txtchange = dialog.findViewById(R.id.txtchangeimage);
        txtchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // If ImgID is outside 1 to 4, all four flags end false and the REQUEST_CHANGE
                // result matches none of the flag branches.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                startActivityForResult(photoPickerIntent, REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    // The tag is a Uri after a pick or a String after a restore or edit. toString
                    // gives the uri text either way, and an unfilled slot gives the empty string.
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
                // Cleared here so the slot is reloaded only if isChanged is true when the
                // SELECT_URI result arrives.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window attributes are changed after show. Copying the current ones first keeps every
        // attribute except width and height, making the dialog full width and as tall as its
        // content.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view.
        // rootview must be set before bindView, which looks up every slot in it.
        rootview = inflater.inflate(R.layout.collage_4_5, container, false);
        bindView();
        return rootview;
    }

    @Override
    public void onClick(View v) {
        // On a slot with no chosen image, one of two things happens depending on SharedSteps.hasTag: the
        // gallery opens, or the dialog opens. Either way the click toggle is set. Once
        // selectedImageN is set, every tap opens the dialog.
        switch (v.getId()) {
            case R.id.image1:
                // ImgID is set before any branch, so the dialog's buttons act on this slot.
                Spotface_ImageEditingActivity.ImgID = 1;
                // Second tap after the first-tap path: opens the dialog with this slot's flag set,
                // then clears the toggle so the cycle starts over.
                if (btn1click) {
                    btn1 = true;
                    // Only some other flags are cleared here; the dialog's change action reassigns
                    // all four from ImgID before its pick starts.
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else {
                    // Example for slot 1, starting unfilled: tap one opens the gallery and sets
                    // btn1click. After a pick, tap two sees btn1click, opens the dialog and clears
                    // it. Tap three finds selectedImage set and opens the dialog again. If the
                    // pick is cancelled, onActivityResult clears btn1click and tap two repeats tap
                    // one.
                    if (selectedImage == null) {
                        if (SharedSteps.hasTag(image1, ""))
                            openGallery();
                        else {
                            opendialog();
                        }
                        btn1click = true;
                    } else {
                        opendialog();
                    }
                }
                break;
            case R.id.image2:
                Spotface_ImageEditingActivity.ImgID = 2;
                if (btn2click) {
                    btn2 = true;
                    btn1 = false;
                    opendialog();
                    btn2click = false;
                } else {
                    if (selectedImage2 == null) {
                        if (SharedSteps.hasTag(image2, "")) {
                            Intent in = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // Each slot uses its own request code so onActivityResult can tell the
                            // slots apart.
                            startActivityForResult(in, RESULT_LOAD_IMAGE2);

                        } else {
                            opendialog();
                        }
                        btn2click = true;
                    } else {
                        opendialog();
                    }
                }
                break;

            case R.id.image3:
                Spotface_ImageEditingActivity.ImgID = 3;
                if (btn3click) {
                    btn2 = false;
                    btn1 = false;
                    btn3 = true;
                    opendialog();
                    btn3click = false;
                } else {
                    if (selectedImage3 == null) {
                        if (SharedSteps.hasTag(image3, "")) {
                            Intent in = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(in, RESULT_LOAD_IMAGE3);

                        } else {
                            opendialog();
                        }
                        btn3click = true;
                    } else {
                        opendialog();
                    }
                }
                break;
            case R.id.image4:
                Spotface_ImageEditingActivity.ImgID = 4;
                if (btn4click) {
                    btn2 = false;
                    btn1 = false;
                    btn3 = false;
                    btn4 = true;
                    opendialog();
                    btn4click = false;
                } else {
                    if (selectedImage4 == null) {
                        if (SharedSteps.hasTag(image4, "")) {
                            Intent in = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(in, RESULT_LOAD_IMAGE4);
                        } else {
                            opendialog();
                        }
                        btn4click = true;
                    } else {
                        opendialog();
                    }
                }
                break;
        }
    }

    /**
     * Splits the seek value evenly across the four sides with integer division, so 30 gives 15 on
     * each side and 31 also gives 15. The container's layout params must be FrameLayout params, as
     * the cast requires, so its parent must be a FrameLayout.
     */
    public void setOuterMargin(int dragMarginOuterSeek) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        int margin = dragMarginOuterSeek / 2;
        layoutParams.setMargins(margin, margin, margin, margin);
        fl_Container_Fragment.setLayoutParams(layoutParams);
    }

    /**
     * The parameter is a drawable resource id passed straight to setImageResource, whatever its
     * name says.
     */
    public void setIvBackground(int shapeType) {
        ivBackground.setImageResource(shapeType);
    }

    /**
     * Receives every drag event for each slot. Returning true for all of them, including drag
     * start, keeps the slot receiving events through the drop. On a drop, v is the slot under the
     * finger and the local state gives the slot the drag began on. Both views go to SharedSteps
     * together with the source's current drawable, and the drawable it returns is passed on to
     * swapBack. Dropping a slot on itself passes the same view twice.
     */
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                ImageView view1 = (ImageView) v;
                // The local state must be a PassObject, as dragTouchListener sets it; any other
                // local state would fail this cast.
                ImageView view2 = (ImageView) ((PassObject) event.getLocalState()).view;
                Drawable view2Bg = view2.getDrawable();
                Drawable newView2Bg = SharedSteps.dropPicture(view1, view2, view2Bg, v);
                SharedSteps.swapBack(view2, v, newView2Bg);
                break;
        }
        return true;
    }

    /**
     * Carries the dragged view as drag local state, which stays within this app's process, so the
     * view needs no encoding in the ClipData.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }
}
