/*
 * Builds a six-slot photo collage: each ImageView slot gets a picture from the gallery, shown
 * through Picasso, and the picture can be edited, replaced or swapped with another slot by drag
 * and drop. onCreateView inflates the layout, and bindView wires the listeners and restores
 * pictures held in the static editimage fields of Spotface_ImageEditingActivity. onClick and the
 * dialog built by opendialog start gallery or editor activities. onActivityResult tells their
 * results apart only by request code, plus the btn flags and ImgID set before launch. State shared
 * with the editor lives in static fields of Spotface_ImageEditingActivity: ImgID, SelectedImg,
 * selectedUri, isChanged, editimage to editimage6 and ImageList.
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
 * The fragment is the click and drag listener for all six slots itself, so each handler first
 * works out which slot it got, by view id or by casting the drag's local state.
 */
public class Collage_6_6 extends Fragment implements View.OnDragListener, View.OnClickListener {
    /**
     * Set in onCreateView before bindView runs; every findViewById in bindView reads from it, so
     * bindView cannot run earlier.
     */
    private View rootview;

    /**
     * Request code for the photo editor activity, checked in the last branch of onActivityResult.
     */
    public static final int SELECT_URI = 20;
    /**
     * Set only by a successful gallery or change result in this instance. onClick treats null as
     * "nothing picked here yet", even when bindView has restored a picture from editimage, because
     * bindView sets only the tag.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public Uri selectedImage5;
    public Uri selectedImage6;
    /**
     * Request code for the slot 1 gallery pick. The six load codes (1, 512, 111 to 114),
     * REQUEST_CHANGE (200) and SELECT_URI (20) must all differ, since onActivityResult routes a
     * result by its code alone.
     */
    private static int RESULT_LOAD_IMAGE = 1;

    /**
     * Mark which slot a REQUEST_CHANGE result belongs to, because that result carries no slot
     * number; the first true flag in order btn1 to btn6 wins, and the handled one is cleared.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    public boolean btn5 = false;
    public boolean btn6 = false;

    /**
     * Request code for "change image" from the dialog; any of the six slots can use it, and the
     * btn flags pick the slot.
     */
    private int REQUEST_CHANGE = 200;

    /**
     * Per-slot gallery request codes for slots 2 to 6; for example, a RESULT_OK result with code
     * 112 is routed to slot 4.
     */
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    private int RESULT_LOAD_IMAGE5 = 113;
    private int RESULT_LOAD_IMAGE6 = 114;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    public ImageView image6;
    /**
     * Collage background; it only changes through setIvBackground.
     */
    public ImageView ivBackground;
    /**
     * Outer container of the slots; setOuterMargin changes its margins.
     */
    public LinearLayout fl_Container_Fragment;


    /**
     * Per-slot tap toggles: set on the first tap of a slot whose selectedImage is null, and
     * cleared by the second tap or by a cancelled gallery pick.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;
    private boolean btn4click = false;
    private boolean btn5click = false;
    private boolean btn6click = false;

    /**
     * Long-press handler put on every slot; it starts a drag that onDrag of another slot receives.
     */
    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {
        }

        /**
         * Starts dragging the long-pressed view with the default shadow.
         */
        @Override
        public boolean onLongClick(View v) {
            // The clip data is empty because the dragged view travels as local state, which only
            // works for drops inside this app's window.
            ClipData data = ClipData.newPlainText("", "");

            // default shadow builder, which draws the touched view itself
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

            // the dragged view is passed to the drop target as local state
            v.startDrag(data, shadowBuilder, new PassObject(v), 0);
            // Returning true consumes the long press, so the slot's click listener does not also
            // fire when the finger lifts.
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootview = inflater.inflate(R.layout.collage_6_6, container, false);
        bindView();
        return rootview;
    }

    /**
     * Wires all six slots the same way (long click starts a drag, click opens the pick or edit
     * flow, drag listener takes drops, outline clipping), then restores any pictures kept in the
     * static editimage fields.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);

        image1 = rootview.findViewById(R.id.image1);
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clipping to the outline keeps the picture inside the shape of the view's outline instead
        // of drawing past its rounded or shaped edges.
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

        image5 = rootview.findViewById(R.id.image5);
        image5.setOnLongClickListener(new dragTouchListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        image5.setClipToOutline(true);
        image6 = rootview.findViewById(R.id.image6);
        image6.setOnLongClickListener(new dragTouchListener());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        image6.setClipToOutline(true);
        // Every tag starts as the empty string, not null: the dialog's edit handler calls
        // getTag().toString(), which would fail on a null tag.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");
        image6.setTag("");

        // editimage to editimage6 are static, so they outlive this fragment; a non-empty value is
        // reloaded into its slot and stored as the tag, so edit and change work on restored
        // pictures too.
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
        if (!Spotface_ImageEditingActivity.editimage5.equalsIgnoreCase("")) {
            image5.setTag(Spotface_ImageEditingActivity.editimage5);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage5.toString(), image5);
        }
        if (!Spotface_ImageEditingActivity.editimage6.equalsIgnoreCase("")) {
            image6.setTag(Spotface_ImageEditingActivity.editimage6);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage6.toString(), image6);
        }
    }

    /**
     * Handles the results of three kinds of launch: gallery picks per slot (codes 1, 512, 111 to
     * 114), the dialog's change pick (REQUEST_CHANGE), and the photo editor (SELECT_URI). The
     * branches are tested in order, and RESULT_OK branches come before the cancel and editor
     * branches. A cancelled change or editor result matches no branch and leaves every field as it
     * was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // bang requestCode = 1
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {
            // The picker returns the chosen image's content Uri; slot 1 alone also checks that
            // data is not null.
            selectedImage = data.getData();
            // ImgID points at the slot just filled, so a dialog opened next acts on slot 1.
            Spotface_ImageEditingActivity.ImgID = 1;
            // Stored as a string in the static field, so bindView can restore the slot if the
            // fragment's view is rebuilt.
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // Picasso decodes the image scaled to 700 by 700 pixels instead of at full size; the
            // launcher icon shows while it loads and if it fails.
            int width = 700;
            int height = 700;
            // Slot 1 builds its request through SharedSteps.rememberPick. Slots 2 to 6 use Picasso.get() and
            // append to ImageList themselves.
            RequestCreator request1=SharedSteps.rememberPick(selectedImage,Spotface_ImageEditingActivity.ImageList).load( selectedImage.toString());
            request1.resize( width, height);
            request1.placeholder(R.mipmap.ic_launcher);
            request1.error(R.mipmap.ic_launcher);
            request1.into(this.image1,null);
            // The tag holds the slot's current source; the edit handler reads it back with
            // toString() to tell the editor which image to open.
            image1.setTag(selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == RESULT_OK
        ) {
            // Slots 2 to 6 repeat slot 1's steps with their own field, editimage and ImageView.
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();


            RequestCreator request1=Picasso.get().load( selectedImage2.toString());
            request1.resize( 700, 700);
            request1.placeholder(R.mipmap.ic_launcher);
            request1.error(R.mipmap.ic_launcher);
            request1.into(this.image2,null);


            image2.setTag(selectedImage2);
            // Each new gallery pick is appended to the shared ImageList; the change and editor
            // branches below replace the slot's picture without appending.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());


        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == RESULT_OK
        ) {
            selectedImage3 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();

            RequestCreator request1=Picasso.get().load( selectedImage3.toString());
            request1.resize( 700, 700);
            request1.placeholder(R.mipmap.ic_launcher);
            request1.error(R.mipmap.ic_launcher);
            request1.into(this.image3,null);
            image3.setTag(selectedImage3);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage3.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == RESULT_OK
        ) {
            selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 4;
            Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();

            RequestCreator request1=Picasso.get().load( selectedImage4.toString());
            request1.resize( 700, 700);
            request1.placeholder(R.mipmap.ic_launcher);
            request1.error(R.mipmap.ic_launcher);
            request1.into(this.image4,null);
            image4.setTag(selectedImage4);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage4.toString());


        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == RESULT_OK
        ) {
            selectedImage5 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 5;
            Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();
            RequestCreator request1=Picasso.get().load( selectedImage5.toString());
            request1.resize( 700, 700);
            request1.placeholder(R.mipmap.ic_launcher);
            request1.error(R.mipmap.ic_launcher);
            request1.into(this.image5,null);
            image5.setTag(selectedImage5);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage5.toString());


        } else if (requestCode == RESULT_LOAD_IMAGE6 && resultCode == RESULT_OK
        ) {
            selectedImage6 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 6;
            Spotface_ImageEditingActivity.editimage6 = selectedImage6.toString();
            RequestCreator request1=Picasso.get().load( selectedImage6.toString());
            request1.resize( 700, 700);
            request1.placeholder(R.mipmap.ic_launcher);
            request1.error(R.mipmap.ic_launcher);
            request1.into(this.image6,null);
            image6.setTag(selectedImage6);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage6.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_CANCELED) {
            btn1click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == RESULT_CANCELED

                ) {
            btn2click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == RESULT_CANCELED

                ) {
            btn3click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == RESULT_CANCELED

                ) {
            btn4click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == RESULT_CANCELED

                ) {
            btn5click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE6 && resultCode == RESULT_CANCELED

                ) {
            btn6click = false;

        } else if (requestCode == REQUEST_CHANGE && resultCode == RESULT_OK) {
            if (btn1) {
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                RequestCreator request1=Picasso.get().load( selectedImage.toString());
                // Same 700 by 700 resize and launcher placeholder as a first pick.
                request1.resize( 700, 700);int ic_launcher = R.mipmap.ic_launcher;
                request1.placeholder(ic_launcher);
                request1.error(ic_launcher);
                request1.into(image1,null);
                image1.setTag(selectedImage);
                // Clearing the flag means a later REQUEST_CHANGE result lands only where a new
                // change tap points.
                btn1 = false;


            } else if (btn2) {
                selectedImage2 = data.getData();

                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                RequestCreator request1=Picasso.get().load( selectedImage2.toString());
                request1.resize( 700, 700);
                int ic_launcher = R.mipmap.ic_launcher;
                request1.placeholder(ic_launcher);
                request1.error(ic_launcher);
                request1.into(image2,null);
                image2.setTag(selectedImage2);
                btn2 = false;
            } else if (btn3) {
                selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
                RequestCreator request1=Picasso.get().load( selectedImage3.toString());
                request1.resize( 700, 700);
                int ic_launcher = R.mipmap.ic_launcher;
                request1.placeholder(ic_launcher);
                request1.error(ic_launcher);
                request1.into(image3,null);
                image3.setTag(selectedImage3);
                btn3 = false;
            } else if (btn4) {
                selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
                RequestCreator request1=Picasso.get().load( selectedImage4.toString());
                request1.resize( 700, 700);
                int ic_launcher = R.mipmap.ic_launcher;
                request1.placeholder(ic_launcher);
                request1.error(ic_launcher);
                request1.into(image4,null);
                image4.setTag(selectedImage4);
                btn4 = false;
            } else if (btn5) {
                selectedImage5 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 5;
                Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();
                RequestCreator request1=Picasso.get().load( selectedImage5.toString());
                request1.resize( 700, 700);
                int ic_launcher = R.mipmap.ic_launcher;
                request1.placeholder(ic_launcher);
                request1.error(ic_launcher);
                request1.into(image5,null);
                image5.setTag(selectedImage5);
                btn5 = false;
            } else if (btn6) {
                selectedImage6 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 6;
                Spotface_ImageEditingActivity.editimage6 = selectedImage6.toString();
                RequestCreator request1=Picasso.get().load( selectedImage6.toString());
                request1.resize( 700, 700);
                int ic_launcher = R.mipmap.ic_launcher;
                request1.placeholder(ic_launcher);
                request1.error(ic_launcher);
                request1.into(image6,null);
                image6.setTag(selectedImage6);
                btn6 = false;
            }


        } else if (resultCode == RESULT_OK) {
            // returning from the photo editor
            if (requestCode == Collage_6_6.SELECT_URI) {
                // The edit handler clears isChanged just before it launches the editor, so a true
                // value here cannot be left over from an earlier edit; when it is false, the slot
                // keeps its picture.
                if (Spotface_ImageEditingActivity.isChanged) {
                    // SelectedImg is compared with the exact strings "img1" to "img6" that the
                    // edit handler wrote, so the two places must change together.
                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                        image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                        // Clearing SelectedImg keeps a later editor result from being applied to
                        // this slot again.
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
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img5")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image5);
                        // Slots 5 and 6 store the tag as a String, the others as the selectedUri
                        // value itself; the edit handler calls toString() on every tag, so both
                        // forms work.
                        image5.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri;
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img6")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image6);
                        image6.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage6 = Spotface_ImageEditingActivity.selectedUri;
                    }
                    // Reset once the reload is done, whichever slot matched; if no "imgN" name
                    // matched, nothing is reloaded but the flag is still cleared.
                    Spotface_ImageEditingActivity.isChanged = false;
                }
            }
        }
    }

    /**
     * Carries the dragged view to the drop target as the drag's local state.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            super();
            this.view = view;
        }
    }


    /**
     * Drop handling: swaps the images of the dragged view and the drop target.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Only the drop is acted on. Returning true for every event, including
        // ACTION_DRAG_STARTED, keeps the slot receiving the rest of the drag's events, ACTION_DROP
        // among them.
        if (event.getAction() == DragEvent.ACTION_DROP) {
            // the view on which the drop was detected
            ImageView target = (ImageView) v;

            // the view being dragged
            ImageView dragtarget = (ImageView) ((PassObject) event.getLocalState()).view;
            // dragtarget.getDrawable() is read as an argument before dropPicture runs, so the
            // dragged slot's picture is captured before either call changes the views; the result
            // of dropPicture then goes to swapBack.
            SharedSteps.swapBack(dragtarget, v, SharedSteps.dropPicture(target, dragtarget, dragtarget.getDrawable(), v));
        }
        return true;
    }

    @Override
    public void onResume() {
        // Adds nothing to the framework's onResume.
        super.onResume();
    }


    /**
     * re is a drawable resource id. Only valid after onCreateView, since ivBackground is null
     * until bindView has run.
     */
    public void setIvBackground( int re){
        ivBackground.setImageResource(re);
    }



    /**
     * Sets ImgID first so the edit dialog acts on the tapped slot. On a first tap with no
     * selectedImage, it opens the gallery or the dialog depending on SharedSteps.hasTag, sets the toggle and
     * returns. On a second tap it flags the slot for change and opens the dialog. With a
     * selectedImage and no toggle, it only opens the dialog.
     */
    @Override
    public void onClick(View v) {


        // Example for one slot: the first tap on an empty slot 1 opens the gallery (code 1) and
        // sets btn1click. After a successful pick btn1click stays set, so the second tap takes the
        // branch below, sets btn1 and shows the dialog. From then on selectedImage is non-null, so
        // each later tap only shows the dialog.
        if (v.getId() == R.id.image1) {
            // Set before anything else, because the dialog's handlers and the next results read
            // ImgID to know which slot they act on.
            Spotface_ImageEditingActivity.ImgID = 1;


            if (btn1click) {
                btn1 = true;
                // These flag settings last only until the dialog's change handler, which rewrites
                // all six flags from ImgID.
                btn2 = false;
                opendialog();

                btn1click = false;
            } else {
                if (selectedImage == null) {
                    // An empty tag leads to the gallery, and any other tag, such as a picture
                    // restored by bindView, leads to the dialog.
                    if (SharedSteps.hasTag(image1, ""))
                        openGallery();
                    else {
                        opendialog();
                    }
                    btn1click = true;
                    // The return stops the opendialog call below, so one tap never opens both the
                    // gallery and the dialog.
                    return;
                }
                opendialog();
            }
        } else if (v.getId() == R.id.image2) {
            Spotface_ImageEditingActivity.ImgID = 2;
            if (btn2click) {
                btn2 = true;
                btn1 = false;
                opendialog();
                btn2click = false;

            } else {
                if (selectedImage2 == null) {
                    // Slots 2 to 6 start the gallery inline with their own request code instead of
                    // through openGallery, which always uses slot 1's code.
                    if (SharedSteps.hasTag(image2, ""))
                        startActivityForResult(new Intent(Intent.ACTION_PICK,
                                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                RESULT_LOAD_IMAGE2);
                    else {
                        opendialog();
                    }
                    btn2click = true;
                    return;
                }
                opendialog();
            }
        } else if (v.getId() == R.id.image3) {

            Spotface_ImageEditingActivity.ImgID = 3;


            if (btn3click) {
                btn2 = false;
                btn1 = false;
                btn3 = true;
                opendialog();
                btn3click = false;

            } else {
                if (selectedImage3 == null) {
                    if (SharedSteps.hasTag(image3, ""))
                        startActivityForResult(new Intent(Intent.ACTION_PICK,
                                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                RESULT_LOAD_IMAGE3);
                    else {
                        opendialog();
                    }

                    btn3click = true;
                    return;
                }
                opendialog();
            }

        } else if (v.getId() == R.id.image4) {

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
                    if (SharedSteps.hasTag(image4, ""))
                        startActivityForResult(new Intent(Intent.ACTION_PICK,
                                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                RESULT_LOAD_IMAGE4);
                    else {
                        opendialog();
                    }

                    btn4click = true;
                    return;

                }
                opendialog();
            }
        } else if (v.getId() == R.id.image5) {
            Spotface_ImageEditingActivity.ImgID = 5;

            if (btn5click) {
                btn2 = false;
                btn1 = false;
                btn3 = false;
                btn4 = false;
                btn5 = true;
                opendialog();
                btn5click = false;

            } else {
                if (selectedImage5 == null) {
                    if (SharedSteps.hasTag(image5, ""))
                        startActivityForResult(new Intent(Intent.ACTION_PICK,
                                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                RESULT_LOAD_IMAGE5);
                    else {
                        opendialog();
                    }

                    btn5click = true;
                    return;
                }
                opendialog();
            }
        } else if (v.getId() == R.id.image6) {
            Spotface_ImageEditingActivity.ImgID = 6;
            if (btn6click) {
                btn2 = false;
                btn1 = false;
                btn3 = false;
                btn4 = false;
                btn5 = false;
                btn6 = true;
                opendialog();
                btn6click = false;

            } else {
                if (selectedImage6 == null) {
                    if (SharedSteps.hasTag(image6, ""))
                        startActivityForResult(new Intent(Intent.ACTION_PICK,
                                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                RESULT_LOAD_IMAGE6);
                    else {
                        opendialog();
                    }

                    btn6click = true;
                    return;
                }
                opendialog();
            }

        }

    }

    /**
     * Shows the dialog to edit, change or keep the selected image.
     */
    private void opendialog() {
        // Builds a title-less dialog with three choices. Change stores the target slot in the btn
        // flags and opens the gallery with REQUEST_CHANGE. Edit passes the slot's tag to the photo
        // editor through static fields. Cancel only closes the dialog.
        final Dialog dialog = new Dialog(getActivity());


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        // These ids are looked up in spotface_custom_dialog; if one is missing, setOnClickListener
        // below fails on null.
        TextView txt_edit = dialog.findViewById(R.id.txtedit);

        TextView txt_cancel = dialog.findViewById(R.id.txtcancel);
        TextView txt_changeimage = dialog.findViewById(R.id.txtchangeimage);

        txt_changeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change result carries no slot number, so the btn flags, set here from ImgID,
                // decide where it lands.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                btn6 = Spotface_ImageEditingActivity.ImgID == 6;
                // The pick goes out under REQUEST_CHANGE, so onActivityResult applies it through
                // the btn flags set just above and not through a per-slot code.
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        // Hands the slot to the editor through static fields: SelectedImg names the slot for
        // onActivityResult, and selectedUri holds the slot's tag as a string. For a slot that was
        // never filled, that string is empty.
        txt_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    // Launched with SELECT_URI, so the result is handled by the editor branch of
                    // onActivityResult.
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

                } else if (Spotface_ImageEditingActivity.ImgID == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";
                    Spotface_ImageEditingActivity.selectedUri = image5.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 6) {
                    Spotface_ImageEditingActivity.SelectedImg = "img6";
                    Spotface_ImageEditingActivity.selectedUri = image6.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // Cleared before the editor runs, so the SELECT_URI branch reloads a slot only if
                // isChanged is true again when the editor returns; if ImgID is outside 1 to 6, no
                // editor starts, but the flag is still cleared.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The dialog's window attributes are copied and changed after show(), making it as wide as
        // the screen and only as tall as its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * Gallery pick for slot 1 only: request code 1 routes the result to the slot 1 branch of
     * onActivityResult.
     */
    private void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                RESULT_LOAD_IMAGE);
    }

    /**
     * The container's layout params must be FrameLayout.LayoutParams or the cast fails, and the
     * call is only valid after onCreateView has set fl_Container_Fragment.
     */
    public void setOuterMargin(int margin) {
        FrameLayout.LayoutParams fl1 = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        // Each side gets half the given margin, in pixels: setOuterMargin(20) leaves 10 pixels on
        // the left, top, right and bottom. Integer division drops the odd pixel, so 15 gives 7.
        fl1.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        fl_Container_Fragment.setLayoutParams(fl1);
    }
}
