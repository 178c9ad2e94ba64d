/*
 * Shows a six-slot photo collage where the user fills each slot from the gallery, replaces or
 * edits a slot's picture through a small dialog, and swaps pictures between slots by dragging them
 * with a long press. Slot state is kept partly in this fragment (the selectedImage Uris, the btn
 * and btnclick flags, and each ImageView's tag) and partly in static fields of
 * Spotface_ImageEditingActivity. There, ImgID names the slot in play, editimage to editimage6 keep
 * each slot's image string so bindView can reload them when the view is rebuilt, and SelectedImg,
 * selectedUri and isChanged carry an edit round trip. onClick sets ImgID and then starts a gallery
 * pick or opens the dialog, and the dialog launches either a REQUEST_CHANGE pick or the photo
 * editor with SELECT_URI. Every result returns through onActivityResult, which tells the cases
 * apart only by request code and result code and loads the image with Picasso or loadImage.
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

public class Collage_6_3 extends Fragment  implements View.OnClickListener, View.OnDragListener {

    /**
     * Request code for the slot 1 gallery pick. The request codes here (1, 512, 111 to 114, 200
     * and 20) are all distinct, and they must stay so because onActivityResult dispatches on the
     * code alone.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * The six collage slots, bound in bindView. Each slot's tag is "" while it is empty; otherwise
     * it holds the Uri or string of its picture, which the edit action reads back with toString().
     */
    public ImageView image2, image1, image3, image4, image5, image6;
    /**
     * Uri of the latest successful gallery pick for each slot, null until one succeeds in this
     * fragment instance. Slots restored in bindView keep null here, and onClick uses that null to
     * choose between picking and the dialog.
     */
    public Uri selectedImage, selectedImage2, selectedImage3, selectedImage4, selectedImage5, selectedImage6;
    /**
     * Request code for the photo edit screen opened by the dialog's edit action. Its results are
     * handled in the SELECT_URI case of the final switch.
     */
    public static final int SELECT_URI = 20;
    /**
     * btn1 to btn6 record which slot a REQUEST_CHANGE result should replace. The dialog's change
     * action sets them from ImgID, so only that slot's flag is true.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false, btn5 = false, btn6 = false;
    /**
     * Container whose margins setOuterMargin changes. Its layout params are cast to
     * FrameLayout.LayoutParams, so its parent in the layout must be a FrameLayout.
     */
    public LinearLayout fl_Container_Fragment;
    public ImageView ivBackground;
    /**
     * Request code for a replacement pick started by the dialog's change action. The target slot
     * travels in the btn flags, not in this code.
     */
    private int REQUEST_CHANGE = 200;
    private View rootview;
    /**
     * Gallery pick codes for slots 2 to 6, each matched to its own branch in onActivityResult.
     */
    private int RESULT_LOAD_IMAGE2 = 512, RESULT_LOAD_IMAGE3 = 111, RESULT_LOAD_IMAGE4 = 112, RESULT_LOAD_IMAGE5 = 113, RESULT_LOAD_IMAGE6 = 114;
    /**
     * Per-slot toggles for onClick. Each is set after a first tap that started a pick or opened
     * the dialog, and cleared by the next tap or by a cancelled pick for that slot.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false, btn5click = false, btn6click = false;

    /**
     * All setup happens in onCreateView and bindView, not here.
     */
    public Collage_6_3() {
        // Required empty public constructor
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch is by request code first and result code second. An OK result that matches no
        // earlier branch, such as code 1 with null data, reaches the final switch and is ignored
        // there.
        super.onActivityResult(requestCode, resultCode, data);

        // Slot 1 is the only first-pick branch that checks data for null.
        if (requestCode == Collage_6_3.RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {

            selectedImage = data.getData();
            // ImgID and editimage are set before loading, so the dialog targets this slot and
            // bindView can restore it after the view is rebuilt.
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // Slot 1 gets its request from SharedSteps.rememberPick, which is given the shared
            // ImageList, instead of calling Picasso.get() and adding to ImageList as slots 2 to 6
            // do.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // The image is decoded at 700 by 700 pixels, and the launcher icon shows while it
            // loads and again if the load fails. Every slot below uses the same settings.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);

            request.error(R.mipmap.ic_launcher);

            // No callback is passed, so a failed load only shows the error image.
            request.into(image1, null);

            // The tag records the picture, so the slot no longer counts as empty and the edit
            // action can pass the picture on.
            image1.setTag(selectedImage);

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {

            // Slots 2 to 6 repeat slot 1's steps with their own fields: store the Uri, set ImgID
            // and the slot's editimage string, load the image, then set the tag.
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();

            RequestCreator request = Picasso.get().load(selectedImage2.toString());
            request.resize(700, 700);

            request.placeholder(R.mipmap.ic_launcher);

            request.error(R.mipmap.ic_launcher);

            request.into(image2, null);

            image2.setTag(selectedImage2);
            // Each first pick for slots 2 to 6 appends its Uri string to the shared ImageList,
            // while the REQUEST_CHANGE replacements further down do not.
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

        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_OK) {

            selectedImage5 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 5;
            Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();

            RequestCreator request = Picasso.get().load(selectedImage5.toString());
            request.resize(700, 700);

            request.placeholder(R.mipmap.ic_launcher);

            request.error(R.mipmap.ic_launcher);

            request.into(image5, null);

            image5.setTag(selectedImage5);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage5.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE6 && resultCode == Activity.RESULT_OK) {

            selectedImage6 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 6;
            Spotface_ImageEditingActivity.editimage6 = selectedImage6.toString();

            RequestCreator request = Picasso.get().load(selectedImage6.toString());
            request.resize(700, 700);

            request.placeholder(R.mipmap.ic_launcher);

            request.error(R.mipmap.ic_launcher);

            request.into(image6, null);

            image6.setTag(selectedImage6);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage6.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {

            // A cancelled pick clears the slot's toggle, so the next tap on that slot starts from
            // the first-tap path again.
            btn1click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {

            btn2click = false;
        }

        else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {

            btn3click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {


            btn4click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_CANCELED) {


            btn5click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE6 && resultCode == Activity.RESULT_CANCELED) {

            btn6click = false;
        } else if(requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {

            // The slot to replace is chosen from the btn flags, tested from slot 1 upward. The
            // dialog's change action sets them from ImgID, so only its slot's flag is true.
            if(btn1) {
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();

                // Replacing slot 1 loads with Picasso.get() directly, rather than through
                // SharedSteps.rememberPick as the first pick did, and adds nothing to ImageList.
                RequestCreator request = Picasso.get().load(selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image1, null);
                image1.setTag(selectedImage);
                // The flag is cleared once used, and the next change action sets all six flags
                // again from ImgID.
                btn1=false;
            }
            else if(btn2)
            {
                selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();


                RequestCreator request = Picasso.get().load(selectedImage2.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image2, null);
                image2.setTag(selectedImage2);
                btn2=false;
            }
            else if(btn3)
            {
                selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();


                RequestCreator request = Picasso.get().load(selectedImage3.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image3, null);
                image3.setTag(selectedImage3);
                btn3=false;
            }
            else if(btn4)
            {
                // For example, a change on slot 4 means ImgID was 4, so only btn4 is true and this
                // branch loads the new picture into image4.
                selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();


                RequestCreator request = Picasso.get().load(selectedImage4.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image4, null);
                image4.setTag(selectedImage4);
                btn4=false;
            }
            else if(btn5)
            {
                selectedImage5 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 5;
                Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();


                RequestCreator request = Picasso.get().load(selectedImage5.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image5, null);
                image5.setTag(selectedImage5);
                btn5=false;
            }
            else if(btn6)
            {
                selectedImage6 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 6;
                Spotface_ImageEditingActivity.editimage6 = selectedImage6.toString();


                RequestCreator request = Picasso.get().load(selectedImage6.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image6, null);
                image6.setTag(selectedImage6);
                btn6=false;
            }
        }
        else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // This is the return from the edit screen opened by the dialog's edit action,
                // which stored the slot name in SelectedImg and its picture in selectedUri.
                case SELECT_URI:
                    // The edit action clears isChanged before it launches, so if isChanged is
                    // still false on return, the slot keeps its picture.
                    if (Spotface_ImageEditingActivity.isChanged) {
                        // SelectedImg names the slot as "img1" to "img6". It is reset to "" after
                        // use, so a later return cannot reach the same slot through leftover
                        // state.
                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {

                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            // Saving selectedUri to editimage lets bindView reload the edited
                            // picture when the view is rebuilt.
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
                            // selectedUri holds a String, so calling toString() here stores the
                            // same value that the other slots store as their tag.
                            image5.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri;

                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img6")) {

                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image6);
                            image6.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                            Spotface_ImageEditingActivity.SelectedImg = "";

                            Spotface_ImageEditingActivity.editimage6 = Spotface_ImageEditingActivity.selectedUri;


                        }
                        // isChanged is cleared after any handled return, so a stale true cannot
                        // apply to a later edit result.
                        Spotface_ImageEditingActivity.isChanged = false;
                    }

                    break;
            }
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain fl_Container_Fragment, imgbg and image1 to image6, because
        // bindView looks up each of them.
        rootview = inflater.inflate(R.layout.collage_6_3, container, false);

        bindView();
        return rootview;
    }


    /**
     * Wires every slot the same way: a long press starts a drag, a tap goes to onClick and a drop
     * lands in onDrag. Clipping to the outline keeps each picture inside its view's outline shape.
     * It then restores slots from the static editimage fields.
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


        // Every slot first gets an empty-string tag, which the hasTag check in onClick looks for.
        // This must run before the restore below, which overwrites the tags of saved slots.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");
        image6.setTag("");


        // A non-empty editimage string means the slot held a picture before, so it is reloaded
        // with loadImage and tagged to count as filled. selectedImage stays null for such slots.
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

    @Override
    public void onClick(View v) {

        // Each slot's branch first stores its number in ImgID, which the dialog actions read to
        // know which slot to act on.
        int id = v.getId();
        if (id == R.id.image1) {
            Spotface_ImageEditingActivity.ImgID = 1;
            // The first tap on a slot with no selectedImage goes to the gallery or the dialog and
            // sets btn1click. The next tap raises btn1 (the dialog's change action sets it again
            // from ImgID), opens the dialog and clears btn1click, so the cycle repeats. Once
            // selectedImage is set, a tap without btn1click goes straight to the dialog.
            if (btn1click) {
                btn1 = true;
                btn2 = false;
                opendialog();
                btn1click = false;
            } else {
                if (selectedImage == null) {
                    // The gallery opens when SharedSteps.hasTag(image1, "") is true, and the
                    // dialog opens otherwise. bindView gives "" as the tag to every slot it did
                    // not restore from editimage.
                    boolean boo = SharedSteps.hasTag(image1, "");
                    if (boo)
                        openGallery();
                    else
                        opendialog();
                    // This is set whether the gallery or the dialog opened. A cancelled pick
                    // clears it again in onActivityResult.
                    btn1click = true;
                }
                else
                    opendialog();
            }

        } else if (id == R.id.image2) {
            Spotface_ImageEditingActivity.ImgID = 2;
            // Same cycle as slot 1. Only the flags of lower-numbered slots are cleared here, but
            // the dialog's change action rewrites all six from ImgID before a REQUEST_CHANGE
            // result can arrive.
            if (btn2click) {
                btn2 = true;
                btn1 = false;
                opendialog();
                btn2click = false;
            } else {
                if (selectedImage2 == null) {
                    boolean boo2 = SharedSteps.hasTag(image2, "");

                    if (boo2) {
                        // openGallery always uses slot 1's request code, so slots 2 to 6 build the
                        // same pick intent inline with their own codes.
                        Intent i = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE2);
                    } else {
                        opendialog();

                    }


                    btn2click = true;
                }
                else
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
            } else {
                if (selectedImage3 == null) {

                    boolean boo3 = SharedSteps.hasTag(image3, "");

                    if (boo3) {
                        Intent i = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE3);
                    } else {
                        opendialog();

                    }


                    btn3click = true;
                }
                else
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
            } else {

                if (selectedImage4 == null) {

                    boolean boo4 = SharedSteps.hasTag(image4, "");

                    if (boo4) {

                        Intent i = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE4);
                    } else {
                        opendialog();

                    }


                    btn4click = true;
                }
                else
                    opendialog();
            }

        } else if (id == R.id.image5) {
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

                    boolean boo5 = SharedSteps.hasTag(image5, "");

                    if (boo5) {

                        Intent i = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE5);
                    } else {
                        opendialog();

                    }


                    btn5click = true;
                }
                else
                    opendialog();
            }

        } else if (id == R.id.image6) {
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

                    boolean boo6 = SharedSteps.hasTag(image6, "");

                    if (boo6) {

                        Intent i = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE6);
                    } else {
                        opendialog();

                    }


                    btn6click = true;
                }
                else
                    opendialog();
            }

        }
    }

    /**
     * Gallery pick for slot 1 only. Its result arrives under RESULT_LOAD_IMAGE.
     */
    private void openGallery() {
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    /**
     * Takes a drawable resource id and only works after onCreateView has bound ivBackground.
     */
    public void setIvBackground(int ivBackground) {
        this.ivBackground.setImageResource(ivBackground);
    }

    /**
     * Each side gets half the given margin, so a margin of 20 sets 10 on all four sides and 15
     * sets 7 after integer division. It only works after onCreateView has bound the container.
     */
    public void setOuterMargin(int margin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        layoutParams.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        fl_Container_Fragment.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view taking
        // part in the rest of the drag so it receives ACTION_DROP.
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DROP: {
                // Drop target and the view that was dragged onto it
                ImageView currentImage = (ImageView) view;
                // The dragged view comes from the PassObject that dragTouchListener set as the
                // drag's local state, which only views in the same activity can see.
                ImageView droppedImage = (ImageView) ((PassObject) (dragEvent.getLocalState())).view;

                // dropPicture runs first and is given the dragged picture's current drawable, and
                // swapBack then receives its result together with both views.
                SharedSteps.swapBack(droppedImage, view, SharedSteps.dropPicture(currentImage, droppedImage, droppedImage.getDrawable(), view));
            }
            break;
        }
        return true;
    }

    /**
     * Holder for the dragged view, passed as drag local state so onDrag can tell which slot the
     * picture came from.
     */
    public class PassObject {
        public View view;

        public PassObject(View v) {
            this.view = v;
        }
    }

    /**
     * Long-press listener that starts the drag. Its constructor is private, so only code in this
     * fragment can create it.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {}

        @Override
        public boolean onLongClick(View view) {
            // The ClipData carries empty plain text because the dragged view travels in the
            // PassObject, and the drag shadow is an image of the view itself.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new PassObject(view), 0);
            // Returning true consumes the long press, so the tap listener does not also fire
            // afterwards.
            return true;
        }
    }

    /**
     * Opens a dialog with three actions for the slot named by ImgID: change starts a
     * REQUEST_CHANGE pick, edit opens SpotFace_PhotoEditActivity with SELECT_URI, and cancel only
     * closes the dialog.
     */
    private void opendialog() {

        final Dialog dialog = new Dialog(getActivity());

        // Window features must be requested before setContentView, so the title bar is removed
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        TextView edit = dialog.findViewById(R.id.txtedit);
        TextView cancel = dialog.findViewById(R.id.txtcancel);
        TextView changeimage = dialog.findViewById(R.id.txtchangeimage);

        changeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target slot is not passed with this request. onActivityResult picks it from
                // the btn flags, which are set here from ImgID.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                btn6 = Spotface_ImageEditingActivity.ImgID == 6;
                // The pick is launched before the dialog is dismissed, and its result returns to
                // this fragment's onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The slot's tag becomes selectedUri through toString(), so a Uri tag and a String
                // tag both pass plain text. SelectedImg tells onActivityResult which slot to
                // update.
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

                } else if (Spotface_ImageEditingActivity.ImgID == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";

                    Spotface_ImageEditingActivity.selectedUri = image5.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);

                } else if (Spotface_ImageEditingActivity.ImgID == 6) {
                    Spotface_ImageEditingActivity.SelectedImg = "img6";
                    Spotface_ImageEditingActivity.selectedUri = image6.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // isChanged is cleared here, so the SELECT_URI handler updates the slot only if it
                // is true again on return.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();

        // The size is applied after show() using a copy of the window's current attributes, so its
        // other attributes are kept.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // This makes the dialog take up the full width
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height wraps the content, so only the width is stretched.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
