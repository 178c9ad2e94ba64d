/*
 * Runs a screen of five image slots over a background and lets the user fill, replace, edit and
 * rearrange the slots. A tap records the slot number in the shared
 * Spotface_ImageEditingActivity.ImgID, then opens the gallery picker with that slot's own request
 * code or shows a dialog whose change and edit actions start further activities. onActivityResult
 * maps each request code back to a slot, loads the picked image with Picasso, and stores its
 * address in the slot's view tag and in the shared editimage fields. Those static fields outlive
 * the fragment, so bindView reloads every slot whose stored string is not empty when the view is
 * rebuilt. A long press starts a drag that carries the source view in a PassObject, and a drop on
 * another slot hands both views to SharedSteps.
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
import com.callanix.clockcollage.clockphotocollage.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Per-slot state lives in parallel fields numbered 1 to 5 (view, Uri, btn flag, tap toggle,
 * request code), and each numbered branch below repeats the same steps for its slot, so a change
 * to one slot's handling usually has to be copied to the other four.
 */
public class Collage_5_6 extends Fragment implements View.OnDragListener,View.OnClickListener {
    public ImageView image1,image2,image3,image4,image5;
    private View rootview;
    /**
     * These flags pick the slot for a REQUEST_CHANGE result; onActivityResult checks them from
     * btn1 to btn5, uses the first true one and clears it.
     */
    public boolean btn1,btn2,btn3,btn4,btn5;
    /**
     * The slot codes 1, 512, 111, 112 and 113, REQUEST_CHANGE 200 and SELECT_URI 20 are all
     * distinct, which onActivityResult relies on to tell results apart.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Same value as the literal 20 that the dialog's edit action passes to startActivityForResult,
     * so the editor's result lands in the SELECT_URI case.
     */
    public static final int SELECT_URI = 20;
    /**
     * Set only by a successful pick or change in this fragment instance; while a slot's Uri is
     * null, a tap on that slot may open the gallery instead of the dialog.
     */
    public Uri selectedImage,selectedImage2,selectedImage3,selectedImage4,selectedImage5;
    public LinearLayout fl_Container_Fragment;
    public ImageView ivBackground;
    private int REQUEST_CHANGE = 200,RESULT_LOAD_IMAGE2 = 512,RESULT_LOAD_IMAGE3=111,RESULT_LOAD_IMAGE4=112;
    private int RESULT_LOAD_IMAGE5 = 113;
    /**
     * A cancelled gallery pick resets the slot's toggle, so the next tap on that slot opens the
     * gallery again.
     */
    private boolean btn1click,btn2click,btn3click,btn4click,btn5click ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container; rootview must be assigned before bindView, which finds every child
        // through it.
        rootview = inflater.inflate(R.layout.collage_5_6, container, false);
        bindView();

        return rootview;
    }
    /**
     * The cast to TouchImageView requires each of the five ids to be that view type in the layout,
     * and each slot gets the same long-press, tap and drop wiring.
     */
    private void bindView(){
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);

        image1 = (com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.TouchImageView) rootview.findViewById(R.id.image1);
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clips the drawn photo to the view's outline, so a shaped background on the slot also
        // shapes the image.
        image1.setClipToOutline(true);

        image2 = (com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.TouchImageView) rootview.findViewById(R.id.image2);
        image2.setOnLongClickListener(new dragTouchListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        image2.setClipToOutline(true);

        image3 = (com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.TouchImageView) rootview.findViewById(R.id.image3);
        image3.setOnLongClickListener(new dragTouchListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        image3.setClipToOutline(true);

        image4 = (com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.TouchImageView) rootview.findViewById(R.id.image4);
        image4.setOnLongClickListener(new dragTouchListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        image4.setClipToOutline(true);

        image5 = (com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.TouchImageView) rootview.findViewById(R.id.image5);
        image5.setOnLongClickListener(new dragTouchListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        image5.setClipToOutline(true);

        // Every slot starts with an empty-string tag; the tap handler compares against it through
        // SharedSteps.hasTag to choose between the gallery and the dialog.
        image1.setTag( "");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");
        // A non-empty stored string is loaded back into its slot and set as the tag the edit
        // action reads. For example, after a rebuild with editimage2 set, selectedImage2 is null
        // but image2's tag is not empty, so the first tap on image2 opens the dialog, not the
        // gallery.
        if(!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")){
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage.toString(), image1);
        }
        if(!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")){
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage2.toString(),image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if(!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")){
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage3.toString(),image3);

            image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }

        if(!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase("")){
            image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage4.toString(), image4);
        }
        if(!Spotface_ImageEditingActivity.editimage5.equalsIgnoreCase("")){
            image5.setTag(Spotface_ImageEditingActivity.editimage5);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage5.toString(), image5);
        }

    }


    /**
     * Usable only after onCreateView, since ivBackground is bound in bindView; imgResId must name
     * a drawable resource.
     */
    public void setIvBackground(int imgResId) {
        this.ivBackground.setImageResource(imgResId);
    }

    /**
     * Returns true for every event, including ACTION_DRAG_STARTED, so each slot keeps receiving
     * the drag's later events and the drop; only ACTION_DROP does any work.
     */
    @Override
    public boolean onDrag(View targetView, DragEvent motionEvent) {
        if (motionEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView target = (ImageView) targetView;
            // The local state is the PassObject built in dragTouchListener and is only available
            // to views in the same activity; both casts rely on source and target being
            // ImageViews, as all five slots are.
            ImageView dragged = (ImageView) ((PassObject) motionEvent
                    .getLocalState()).view;

            // Read before the SharedSteps calls, so the dragged view's drawable is captured before
            // either helper runs.
            Drawable draggedImage = dragged.getDrawable();

            Drawable targetImage = SharedSteps.dropPicture(
                    target,
                    dragged,
                    draggedImage, targetView);
            // Receives the drawable that dropPicture returned, together with the dragged view and
            // the drop target.
            SharedSteps.swapBack(dragged, targetView, targetImage);
        }
        return true;

    }



    /**
     * Adds nothing beyond the default lifecycle step.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * In each case the tap-toggle test runs before the selectedImage test, so it wins even after a
     * successful pick has set the slot's Uri.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image1:
                // ImgID is set before any branch because the dialog's edit and change actions
                // pick the slot by ImgID.
                Spotface_ImageEditingActivity.ImgID = 1;
                // The btn1click flag alternates taps on an empty slot: the first tap opens the
                // gallery and sets it, the next opens the dialog. That tap also sets btn1.
                if (btn1click == true) {
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else if (selectedImage == null) {
                    // A slot restored from a stored image has a non-empty tag, so it goes to the
                    // dialog even though its Uri field is still null.
                    if (SharedSteps.hasTag(image1, "")) {
                        openGallery();
                    } else {
                        opendialog();
                    }
                    // Set on both paths; if the gallery is cancelled, onActivityResult clears it
                    // again.
                    btn1click = true;
                } else {
                    opendialog();
                }
                break;
            case R.id.image2:
                Spotface_ImageEditingActivity.ImgID = 2;
                // Trace for an empty slot 2: the first tap opens the gallery and sets btn2click;
                // after a pick, the next tap lands here, sets btn2, opens the dialog and clears
                // btn2click; later taps see selectedImage2 set and open the dialog.
                if (btn2click == true) {
                    btn2 = true;
                    btn1 = false;
                    opendialog();
                    btn2click = false;
                } else if (selectedImage2 == null) {
                    if (SharedSteps.hasTag(image2, "")) {
                        // Same pick as openGallery but with slot 2's request code, so
                        // onActivityResult can route the result to image2; slots 3 to 5 repeat
                        // this with their own codes.
                        Intent intent2 = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent2, RESULT_LOAD_IMAGE2);
                    } else {
                        opendialog();
                    }
                    btn2click = true;
                } else {
                    opendialog();
                }
                break;
            case R.id.image3:
                Spotface_ImageEditingActivity.ImgID = 3;
                if (btn3click == true) {
                    // Only lower-numbered flags are cleared here; the dialog's change action
                    // reassigns all five from ImgID before REQUEST_CHANGE is sent.
                    btn2 = false;
                    btn1 = false;
                    btn3 = true;
                    opendialog();
                    btn3click = false;
                } else if (selectedImage3 == null) {
                    if (SharedSteps.hasTag(image3, "")) {
                        Intent intent3 = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent3, RESULT_LOAD_IMAGE3);
                    } else {
                        opendialog();
                    }
                    btn3click = true;
                } else {
                    opendialog();
                }
                break;
            case R.id.image4:
                Spotface_ImageEditingActivity.ImgID = 4;
                if (btn4click == true) {
                    btn2 = false;
                    btn1 = false;
                    btn3 = false;
                    btn4 = true;
                    opendialog();
                    btn4click = false;
                } else if (selectedImage4 == null) {
                    if (SharedSteps.hasTag(image4, "")) {
                        Intent intent4 = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent4, RESULT_LOAD_IMAGE4);
                    } else {
                        opendialog();
                    }
                    btn4click = true;
                } else {
                    opendialog();
                }
                break;

            case R.id.image5:
                Spotface_ImageEditingActivity.ImgID = 5;
                if (btn5click == true) {
                    btn2 = false;
                    btn1 = false;
                    btn3 = false;
                    btn4 = false;
                    btn5= true;
                    opendialog();
                    btn5click = false;
                } else if (selectedImage5 == null) {
                    // Slot 5 follows slots 2 to 4, using RESULT_LOAD_IMAGE5 (113) for its pick.
                    if (SharedSteps.hasTag(image5, "")) {
                        Intent intent5 = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent5, RESULT_LOAD_IMAGE5);
                    } else {
                        opendialog();
                    }
                    btn5click = true;
                } else {
                    opendialog();
                }
                break;
        }
    }

    /**
     * Branches are tested in order: successful slot picks, cancelled slot picks, REQUEST_CHANGE,
     * and last any other RESULT_OK, which can only be SELECT_URI because every other code is
     * matched above. A cancelled REQUEST_CHANGE or SELECT_URI matches no branch and changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Slot 1 also requires data to be non-null before it reads the picked Uri.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK
                && data != null) {
            selectedImage = data.getData();
            // ImgID and editimage are updated so later dialog actions and a rebuilt fragment both
            // refer to this pick.
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // Slot 1 builds its request through SharedSteps.rememberPick with the shared
            // ImageList, while slots 2 to 5 call Picasso.get() and append the Uri string to
            // ImageList themselves.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // resize makes Picasso decode the photo to 700 by 700 pixels instead of its full size;
            // the launcher icon shows while loading and if loading fails.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            // No callback is passed, so nothing here waits for the load, and the tag below is set
            // at once.
            request.into(image1, null);
            // The tag holds the Uri object; the edit action reads it back with toString().
            image1.setTag(selectedImage);
        }else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
            RequestCreator request = Picasso.get().load(selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image2, null);
            image2.setTag(selectedImage2);
            // Unlike the REQUEST_CHANGE branches below, a first pick for a slot also adds its Uri
            // string to the shared ImageList.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
        }else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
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
        }else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK
                ) {
            selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 4;
            Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
            RequestCreator request = Picasso.get().load(
                    selectedImage4.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image4, null);
            image4.setTag(selectedImage4);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage4.toString());
        }else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_OK
                ) {
            selectedImage5 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 5;
            Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();
            RequestCreator request = Picasso.get().load(
                    selectedImage5.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image5, null);
            image5.setTag(selectedImage5);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage5.toString());
        }
        else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            // Clearing the toggle makes the next tap on an empty slot open the gallery again
            // instead of the dialog.
            btn1click = false;
        }
        else if(requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED){
            btn2click = false;

        }
        else if(requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED){
            btn3click = false;

        }
        else if(requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED){
            btn4click = false;
        }
        else if(requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_CANCELED){
            btn5click = false;

        }
        else if(requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK){
            // The flags come from the dialog's change action, which sets only the one equal to
            // ImgID; for example ImgID 3 gives btn3 true, so the result loads into image3 and btn3
            // is cleared. Change results update the slot, ImgID and editimage but not ImageList.
            if(btn1){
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
            }else if(btn2){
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
            }else if(btn3){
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
            }else if(btn4){
                selectedImage4= data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();

                RequestCreator request = Picasso.get().load(selectedImage4.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image4, null);
                image4.setTag(selectedImage4);
                btn4 = false;
            }else if(btn5){
               selectedImage5= data.getData();
                Spotface_ImageEditingActivity.ImgID = 5;
               Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();

                RequestCreator request = Picasso.get().load(selectedImage5.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image5, null);
                image5.setTag(selectedImage5);
                btn5 = false;
            }
        }
        else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_URI:
                    if (Spotface_ImageEditingActivity.isChanged) {
                        // SelectedImg names the slot the edit action opened, "img1" to "img5";
                        // that slot reloads from selectedUri, takes it as tag and stored
                        // editimage, and SelectedImg is cleared so a later result cannot reuse it.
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
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img5")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image5);
                            // selectedUri is a String, as the assignment to editimage5 shows, so
                            // this tag matches what the other branches store.
                            image5.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri;
                        }
                        // Reset after handling, so a later SELECT_URI result acts only if
                        // isChanged is true again.
                        Spotface_ImageEditingActivity.isChanged = false;
                    }
                    break;
            }
        }
    }

    /**
     * Slot 1's gallery pick; its result comes back under RESULT_LOAD_IMAGE.
     */
    private void openGallery() {
        Intent i = new Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, RESULT_LOAD_IMAGE);
    }
    /**
     * The dialog keeps no slot of its own: each action reads ImgID when it is tapped, which
     * onClick has already set for the slot that opened it.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        TextView txtchangephoto = dialog.findViewById(R.id.txtchangeimage);
        txtchangephoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The change result is matched by REQUEST_CHANGE and routed through the btn flags,
                // which are set here from ImgID.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        txtedit.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View view) {
                if( Spotface_ImageEditingActivity.ImgID == 1 ){
                    Spotface_ImageEditingActivity.SelectedImg ="img1";
                    // The slot's tag becomes the shared selectedUri the editor works from; a slot
                    // never filled still has its empty-string tag.
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    // Request code 20 equals SELECT_URI, where the edited result is applied.
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), 20);
                }
                else if( Spotface_ImageEditingActivity.ImgID == 2){
                    Spotface_ImageEditingActivity.SelectedImg ="img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), 20);
                }
                else if(Spotface_ImageEditingActivity.ImgID == 3){
                    Spotface_ImageEditingActivity.SelectedImg ="img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), 20);
                }
                else if(Spotface_ImageEditingActivity.ImgID == 4){

                    Spotface_ImageEditingActivity.SelectedImg ="img4";
                    Spotface_ImageEditingActivity.selectedUri = image4.getTag().toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), 20);
                }
                else if(Spotface_ImageEditingActivity.ImgID == 5){
                    Spotface_ImageEditingActivity.SelectedImg ="img5";
                    Spotface_ImageEditingActivity.selectedUri = image5.getTag().toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), 20);
                }
                // Cleared before the editor returns, so the SELECT_URI branch applies a result
                // only when isChanged is true again at that point.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });

        txtcancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The window attributes are changed after show(), copying the current ones first so only
        // width and height differ.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        // This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
    /**
     * Starts a drag from the pressed slot; the clip data is empty because the source view travels
     * as local state in a PassObject, which onDrag reads back.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        /**
         * Private, yet Collage_5_6 can still construct it because nested-class members are
         * accessible throughout the enclosing top-level class; other classes cannot.
         */
        private dragTouchListener() {}

        @Override
        public boolean onLongClick(View view) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            // Flags 0 makes this a drag within this window only.
            view.startDrag(data, shadowBuilder, new PassObject(view), 0);
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }

    /**
     * An inner, non-static class, so each instance is tied to this fragment instance; it carries
     * only the view the drag started from.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }
    /**
     * Halves the given margin with integer division and applies it to all four sides, so 25 gives
     * 12 each; it must run after onCreateView, and the cast needs fl_Container_Fragment's parent
     * to be a FrameLayout.
     */
    public void setOuterMargin(int margin) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        margin = margin / 2;
        lp.setMargins(margin, margin, margin, margin);
        // Setting the params again makes the view request a new layout with the changed margins.
        fl_Container_Fragment.setLayoutParams(lp);
    }
}
