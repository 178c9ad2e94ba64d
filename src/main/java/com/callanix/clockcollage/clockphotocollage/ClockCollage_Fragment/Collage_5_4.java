/*
 * Shows a five-slot photo collage whose images are picked from the gallery, replaced, edited in
 * another activity, or swapped by dragging. Tapping a slot stores its number in
 * Spotface_ImageEditingActivity.ImgID, then either starts a gallery pick or opens a small dialog.
 * Each started activity uses its own request code, and onActivityResult maps that code back to the
 * slot; for changes it uses the btn flags instead. The chosen image strings live in static fields
 * of Spotface_ImageEditingActivity, which bindView reads to restore the slots whenever the view is
 * rebuilt. Each slot's tag holds its current image, and the Edit action reads that tag.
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
 * Acts as both the click and the drag listener for all five slots, so each handler tells slots
 * apart by the view it receives.
 */
public class Collage_5_4 extends Fragment implements View.OnDragListener,View.OnClickListener {

    /**
     * Outer container whose margins setOuterMargin adjusts; its parent must lay it out with
     * FrameLayout.LayoutParams.
     */
    public LinearLayout fl_Container_Fragment;
    private View rootview;

    /**
     * The five slots, bound in bindView; each tag holds the slot's current image as a Uri or
     * string, or "" from bindView until an image is set.
     */
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;

    public ImageView ivBackground;

    /**
     * Request code for the first pick into slot 1. The five pick codes, REQUEST_CHANGE and
     * SELECT_URI all differ, and onActivityResult relies on that to tell results apart.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Request code of the editor that the dialog's Edit action starts; that action passes the
     * literal 20, which equals this value, so its result reaches the SELECT_URI case.
     */
    public static final int SELECT_URI = 20;
    /**
     * Last image picked into slot 1 through onActivityResult. While it is null, a tap on slot 1
     * may start a gallery pick; once it is set, every tap opens the dialog.
     */
    public Uri selectedImage;

    /**
     * Same role as selectedImage, for slots 2 to 5 in order.
     */
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public Uri selectedImage5;

    /**
     * Marks which slot a REQUEST_CHANGE result goes to. The dialog's Change action sets at most
     * one of them from ImgID, and onActivityResult clears that one after loading.
     */
    public boolean btn1=false;
    public boolean btn2=false;
    public boolean btn3=false;
    public boolean btn4=false;
    public boolean btn5=false;

    /**
     * Request code for the dialog's Change action; the slot for its result is found from the btn
     * flags rather than from the code.
     */
    private int REQUEST_CHANGE=200;

    //image loading
    private int RESULT_LOAD_IMAGE2=512;
    /**
     * Request codes for first picks into slots 3 to 5; with 512 for slot 2, they tell
     * onActivityResult which slot a pick belongs to.
     */
    private int RESULT_LOAD_IMAGE3=111;
    private int RESULT_LOAD_IMAGE4=112;
    private int RESULT_LOAD_IMAGE5=113;

    /**
     * Set once a slot's first tap from the unfilled state has started a pick or opened the dialog,
     * so the slot's next tap goes straight to the dialog. A cancelled pick clears it again.
     */
    private boolean btn1click=false;
    private boolean btn2click=false;
    private boolean btn3click=false;
    private boolean btn4click=false;
    private boolean btn5click=false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                selectedImage = data.getData();

                Spotface_ImageEditingActivity.ImgID =1;
                Spotface_ImageEditingActivity.editimage=selectedImage.toString();

                // Passes the Uri and the shared ImageList to SharedSteps.rememberPick and builds
                // the Picasso request from what that returns; slots 2 to 5 instead append to
                // ImageList themselves after loading.
                RequestCreator imagereq = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
                // Decodes to 700 by 700 pixels and shows the launcher icon while loading and on
                // failure. The tag then records the Uri, which the Edit action later reads back as
                // a string.
                imagereq.resize(700, 700);
                imagereq.placeholder(R.mipmap.ic_launcher);
                imagereq.error(R.mipmap.ic_launcher);
                imagereq.into(image1, null);
                image1.setTag(selectedImage);
            }
        }
        else if(requestCode==RESULT_LOAD_IMAGE2 && resultCode==Activity.RESULT_OK){

            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID=2;
            Spotface_ImageEditingActivity.editimage2=selectedImage2.toString();

            RequestCreator imagereq=Picasso.get().load(selectedImage2.toString());
            imagereq.resize(700,700);
            imagereq.placeholder(R.mipmap.ic_launcher);
            imagereq.error(R.mipmap.ic_launcher);
            imagereq.into(image2,null);
            image2.setTag(selectedImage2);

            // Appended after the load is queued; the REQUEST_CHANGE branches below load images
            // without adding to this list.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
        }
        else if(requestCode==RESULT_LOAD_IMAGE3 && resultCode==Activity.RESULT_OK){

            selectedImage3 = data.getData();

            Spotface_ImageEditingActivity.ImgID=3;
            Spotface_ImageEditingActivity.editimage3=selectedImage3.toString();

            RequestCreator imagereq=Picasso.get().load(selectedImage3.toString());
            imagereq.resize(700,700);
            imagereq.placeholder(R.mipmap.ic_launcher);
            imagereq.error(R.mipmap.ic_launcher);
            imagereq.into(image3,null);
            image3.setTag(selectedImage3);

            Spotface_ImageEditingActivity.ImageList.add(selectedImage3.toString());

        }
        else if(requestCode==RESULT_LOAD_IMAGE4 && resultCode==Activity.RESULT_OK){

            selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.ImgID=4;
            Spotface_ImageEditingActivity.editimage4=selectedImage4.toString();

            RequestCreator imagereq=Picasso.get().load(selectedImage4.toString());
            imagereq.resize(700,700);
            imagereq.placeholder(R.mipmap.ic_launcher);
            imagereq.error(R.mipmap.ic_launcher);
            imagereq.into(image4,null);
            image4.setTag(selectedImage4);

            Spotface_ImageEditingActivity.ImageList.add(selectedImage4.toString());

        }
        else if(requestCode==RESULT_LOAD_IMAGE5 && resultCode==Activity.RESULT_OK) {

            selectedImage5 = data.getData();

            Spotface_ImageEditingActivity.ImgID=5;
            Spotface_ImageEditingActivity.editimage5=selectedImage5.toString();

            RequestCreator imagereq=Picasso.get().load(selectedImage5.toString());
            imagereq.resize(700, 700);
            imagereq.placeholder(R.mipmap.ic_launcher);
            imagereq.error(R.mipmap.ic_launcher);
            imagereq.into(image5,null);
            image5.setTag(selectedImage5);

            Spotface_ImageEditingActivity.ImageList.add(selectedImage5.toString());
        }
        else if(requestCode==RESULT_LOAD_IMAGE && resultCode==Activity.RESULT_CANCELED) {
            btn1click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            btn4click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_CANCELED) {
            btn5click = false;
        }else if(requestCode==REQUEST_CHANGE && resultCode==Activity.RESULT_OK) {

            if (btn1) {

                selectedImage = data.getData();

                Spotface_ImageEditingActivity.ImgID =1;
                Spotface_ImageEditingActivity.editimage=selectedImage.toString();

                RequestCreator imagereq=Picasso.get().load(selectedImage.toString());
                imagereq.resize(700, 700);
                imagereq.placeholder(R.mipmap.ic_launcher);
                imagereq.error(R.mipmap.ic_launcher);
                imagereq.into(image1,null);
                image1.setTag(selectedImage);
                btn1=false;

            } else if (btn2) {

                selectedImage2 = data.getData();

                Spotface_ImageEditingActivity.ImgID=2;
                Spotface_ImageEditingActivity.editimage2=selectedImage2.toString();

                RequestCreator imagereq=Picasso.get().load(selectedImage2.toString());
                imagereq.resize(700, 700);
                imagereq.placeholder(R.mipmap.ic_launcher);
                imagereq.error(R.mipmap.ic_launcher);
                imagereq.into(image2,null);
                image2.setTag(selectedImage2);
                btn2=false;

            } else if (btn3) {

                selectedImage3 = data.getData();

                Spotface_ImageEditingActivity.ImgID=3;
                Spotface_ImageEditingActivity.editimage3=selectedImage3.toString();

                RequestCreator imagereq=Picasso.get().load(selectedImage3.toString());
                imagereq.resize(700, 700);
                imagereq.placeholder(R.mipmap.ic_launcher);
                imagereq.error(R.mipmap.ic_launcher);
                imagereq.into(image3,null);
                image3.setTag(selectedImage3);
                btn3=false;

            } else if (btn4) {

                selectedImage4 = data.getData();

                Spotface_ImageEditingActivity.ImgID=4;
                Spotface_ImageEditingActivity.editimage4=selectedImage4.toString();

                RequestCreator imagereq=Picasso.get().load(selectedImage4.toString());
               imagereq.resize(700,700);
                imagereq.placeholder(R.mipmap.ic_launcher);
                imagereq.error(R.mipmap.ic_launcher);
                imagereq.into(image4,null);
                image4.setTag(selectedImage4);
                btn4 = false;

            } else if (btn5) {

                selectedImage5 = data.getData();

                Spotface_ImageEditingActivity.ImgID=5;
                Spotface_ImageEditingActivity.editimage5=selectedImage5.toString();

                RequestCreator imagereq=Picasso.get().load(selectedImage5.toString());
                imagereq.resize(700,700);
                imagereq.placeholder(R.mipmap.ic_launcher);
                imagereq.error(R.mipmap.ic_launcher);
                imagereq.into(image5,null);
                image5.setTag(selectedImage5);
                btn5=false;
            }
        }
        else{
            // Every other OK result reaches this switch; SELECT_URI is the only code handled, and
            // any other code is ignored.
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case SELECT_URI:
                        // The Edit action sets isChanged to false before starting the editor, so a
                        // slot here is updated only if isChanged became true while the editor ran.
                        if (Spotface_ImageEditingActivity.isChanged == true) {
                            // SelectedImg names the slot the Edit action was opened for, and
                            // selectedUri holds the edited image string. Clearing SelectedImg
                            // afterwards keeps a later SELECT_URI result from reapplying it.
                            if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {

                                // The tag becomes the edited string as well, so a later Edit on
                                // this slot sends the edited image rather than the first one.
                                Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(),image1);
                                image1.setTag(Spotface_ImageEditingActivity.selectedUri);

                                Spotface_ImageEditingActivity.SelectedImg = "";
                                // Storing the edited string in editimage makes bindView restore
                                // the edited image when the view is rebuilt.
                                Spotface_ImageEditingActivity.editimage=Spotface_ImageEditingActivity.selectedUri;

                            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {

                                Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(),image2);
                                image2.setTag(Spotface_ImageEditingActivity.selectedUri);

                                Spotface_ImageEditingActivity.editimage2=Spotface_ImageEditingActivity.selectedUri;
                                Spotface_ImageEditingActivity.SelectedImg = "";

                            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {

                                Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(),image3);
                                image3.setTag(Spotface_ImageEditingActivity.selectedUri);

                                Spotface_ImageEditingActivity.SelectedImg = "";
                                Spotface_ImageEditingActivity.editimage3=Spotface_ImageEditingActivity.selectedUri;

                            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {

                                Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(),image4);
                                image4.setTag(Spotface_ImageEditingActivity.selectedUri);

                                Spotface_ImageEditingActivity.SelectedImg = "";
                                Spotface_ImageEditingActivity.editimage4=Spotface_ImageEditingActivity.selectedUri;

                            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img5")) {

                                Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(),image5);
                                image5.setTag(Spotface_ImageEditingActivity.selectedUri.toString());

                                Spotface_ImageEditingActivity.SelectedImg = "";
                                Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri;
                            }
                            // Reset so that the next SELECT_URI result needs a fresh change before
                            // it touches any slot.
                            Spotface_ImageEditingActivity.isChanged = false;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Finds the views in the inflated layout, gives each slot the long-click, click and drag
     * handlers, then restores any images held in the static editimage fields. It reads rootview,
     * so it must run after onCreateView has inflated the layout.
     */
    private void bindView() {

        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);


        image1 = rootview.findViewById(R.id.image1);
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(Collage_5_4.this);
        image1.setOnDragListener(this);
        // Clips drawing to the view's outline, so the loaded image follows the shape set on the
        // view.
        image1.setClipToOutline(true);

        image2 = rootview.findViewById(R.id.image2);
        image2.setOnLongClickListener(new dragTouchListener());
        image2.setOnClickListener(Collage_5_4.this);
        image2.setOnDragListener(this);
        image2.setClipToOutline(true);

        image3 = rootview.findViewById(R.id.image3);
        image3.setOnLongClickListener(new dragTouchListener());
        image3.setOnClickListener(Collage_5_4.this);
        image3.setOnDragListener(this);
        image3.setClipToOutline(true);

        image4 = rootview.findViewById(R.id.image4);
        image4.setOnLongClickListener(new dragTouchListener());
        image4.setOnClickListener(Collage_5_4.this);
        image4.setOnDragListener(this);
        image4.setClipToOutline(true);

        image5 = rootview.findViewById(R.id.image5);
        image5.setOnLongClickListener(new dragTouchListener());
        image5.setOnClickListener(Collage_5_4.this);
        image5.setOnDragListener(this);
        image5.setClipToOutline(true);

        // Every tag starts as "", the value that onClick passes to SharedSteps.hasTag. A slot
        // whose editimage field holds a non-empty string gets that string as its tag and has it
        // loaded, so a rebuilt view keeps its images.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");

        // equalsIgnoreCase against "" is true only for an empty string, so slots with nothing
        // stored are skipped. The editimage fields must not be null here, or the call throws.
        if(!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage.toString(),image1);
        }
        if(!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage2.toString(),image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if(!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage3.toString(),image3);
            image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }
        if(!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase("")) {
            image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage4.toString(),image4);
        }
        if(!Spotface_ImageEditingActivity.editimage5.equalsIgnoreCase("")) {
            image5.setTag(Spotface_ImageEditingActivity.editimage5);
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage5.toString(),image5);
        }
    }

    /**
     * Starts the system picker over images in external storage; only slot 1 uses this method, and
     * its result returns under RESULT_LOAD_IMAGE.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
    }

    /**
     * Shows the Change, Edit and Cancel dialog for the slot whose number is in ImgID, which the
     * caller must set first. Change starts a new pick under REQUEST_CHANGE, Edit hands the slot's
     * image to SpotFace_PhotoEditActivity under code 20, and each of the three actions dismisses
     * the dialog.
     */
    private void opendialog(){

        final Dialog dialog = new Dialog(getActivity());
        // Must come before setContentView, because window features have to be requested before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        TextView txtedit=dialog.findViewById(R.id.txtedit);
        TextView txtcancel=dialog.findViewById(R.id.txtcancel);
        TextView txtchnage=dialog.findViewById(R.id.txtchangeimage);


        txtchnage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the same picker as a first pick, but REQUEST_CHANGE makes the result route
                // through the btn flags instead of a per-slot code.
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The slot for this result is chosen by the btn flags, set here from the ImgID that
                // onClick set before opening the dialog.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                startActivityForResult(i, REQUEST_CHANGE);
                dialog.dismiss();

            }
        });

        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Stores the slot name and the slot's current tag as strings in the shared fields
                // that the SELECT_URI case reads back. The tag must not be null, which bindView
                // ensures by setting every tag; an empty tag is passed on as an empty string.
                if(Spotface_ImageEditingActivity.ImgID==1){
                    Spotface_ImageEditingActivity.SelectedImg="img1";
                    Spotface_ImageEditingActivity.selectedUri=image1.getTag().toString();

                    Intent intent=new Intent(getActivity(),SpotFace_PhotoEditActivity.class);
                    Collage_5_4.this.startActivityForResult(intent,20);

                }else if(Spotface_ImageEditingActivity.ImgID==2){
                    Spotface_ImageEditingActivity.SelectedImg="img2";
                    Spotface_ImageEditingActivity.selectedUri=image2.getTag().toString();

                    Intent intent=new Intent(getActivity(),SpotFace_PhotoEditActivity.class);
                    Collage_5_4.this.startActivityForResult(intent,20);
                }else if(Spotface_ImageEditingActivity.ImgID==3){
                    Spotface_ImageEditingActivity.SelectedImg="img3";
                    Spotface_ImageEditingActivity.selectedUri=image3.getTag().toString();

                    Intent intent=new Intent(getActivity(),SpotFace_PhotoEditActivity.class);
                    Collage_5_4.this.startActivityForResult(intent,20);
                }else if(Spotface_ImageEditingActivity.ImgID==4){
                    Spotface_ImageEditingActivity.SelectedImg="img4";
                    Spotface_ImageEditingActivity.selectedUri=image4.getTag().toString();

                    Intent intent=new Intent(getActivity(),SpotFace_PhotoEditActivity.class);
                    Collage_5_4.this.startActivityForResult(intent,20);
                }else if(Spotface_ImageEditingActivity.ImgID==5){
                    Spotface_ImageEditingActivity.SelectedImg="img5";
                    Spotface_ImageEditingActivity.selectedUri=image5.getTag().toString();

                    Intent intent=new Intent(getActivity(),SpotFace_PhotoEditActivity.class);
                    Collage_5_4.this.startActivityForResult(intent,20);
                }
                // Cleared before the editor's result can arrive, so the SELECT_URI case applies
                // only a change made after this point. If ImgID is outside 1 to 5, no editor
                // starts, but the dialog still closes.
                Spotface_ImageEditingActivity.isChanged=false;
                dialog.dismiss();
            }
        });

        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });

        dialog.show();

        // Applied after show(); copying the current attributes keeps the other settings, while
        // MATCH_PARENT stretches the dialog across the screen and WRAP_CONTENT fits its height to
        // the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }


    /**
     * Each slot uses a two-tap cycle. The first tap on an unfilled slot sets ImgID and either
     * starts a pick or opens the dialog, then sets btnNclick. The next tap sets btnN and opens the
     * dialog, and then clears btnNclick.
     */
    @Override
    public void onClick(View view) {

        if(view.getId()==image1.getId()){

            // Set before any dialog opens, because the Edit and Change actions read ImgID.
            Spotface_ImageEditingActivity.ImgID=1;

            // Second tap after an unfilled first tap marks slot 1 for a change and opens the
            // dialog. The Change action recomputes every btn flag from ImgID, so the flags cleared
            // here do not decide the target.
            if(btn1click==true) {

                btn1 = true;
                btn2 = false;
                opendialog();
                btn1click=false;
            }
            else{
                // selectedImage stays null until a pick result arrives for this slot, so a slot
                // restored by bindView from editimage still takes this path. There, the result of
                // SharedSteps.hasTag(image1, "") chooses between a gallery pick and the dialog.
                if (selectedImage == null) {

                    if((SharedSteps.hasTag(image1,"")==true)){
                        openGallery();
                    }else{
                        opendialog();
                    }

                    // Set whichever way the tap went, so the next tap on this slot opens the
                    // dialog with btn1 set.
                    btn1click=true;
                } else {
                    // Once a pick has filled the slot, every tap opens the dialog and btn1click
                    // keeps its value.
                    opendialog();
                }
            }

        }else if(view.getId()==image2.getId()){

            // Slots 2 to 5 follow the same cycle as slot 1, but start the picker inline with their
            // own request codes.
            Spotface_ImageEditingActivity.ImgID=2;

            if(btn2click==true) {

                btn2 = true;
                btn1 = false;
                opendialog();
                btn2click=false;
            }
            else {

                if (selectedImage2 == null) {
                    if (SharedSteps.hasTag(image2, "") == true) {
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE2);
                    } else {
                        opendialog();
                    }
                    btn2click = true;
                } else {
                    opendialog();
                }
            }

        }else if(view.getId()==image3.getId()){

            Spotface_ImageEditingActivity.ImgID=3;

            if(btn3click==true) {

                btn2 = false;
                btn1 = false;
                btn3 = true;
                opendialog();
                btn3click=false;
            }
            else{

                if (selectedImage3 == null) {

                    if (SharedSteps.hasTag(image3, "") == true) {
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE3);
                    } else {
                        opendialog();
                    }
                    btn3click = true;
                } else {
                    opendialog();
                }
            }

        }
        else if(view.getId()==image4.getId()){

            Spotface_ImageEditingActivity.ImgID=4;

            if(btn4click==true) {

                btn2 = false;
                btn1 = false;
                btn3 = false;
                btn4 = true;
                opendialog();
                btn4click=false;
            }
            else{

                if (selectedImage4 == null) {
                    if (SharedSteps.hasTag(image4, "") == true) {
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE4);
                    } else {
                        opendialog();
                    }
                    btn4click = true;
                } else {
                    opendialog();
                }
            }

        }else if(view.getId()==image5.getId()){

            Spotface_ImageEditingActivity.ImgID=5;

            if(btn5click==true) {

                btn2 = false;
                btn1 = false;
                btn3 = false;
                btn4 = false;
                btn5 = true;
                opendialog();
                btn5click=false;
            }
            else{
                if (selectedImage5 == null) {
                    if (SharedSteps.hasTag(image5, "") == true) {
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE5);
                    } else {
                        opendialog();
                    }
                    btn5click = true;
                } else {
                    opendialog();
                }
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching to container, because the fragment system attaches the
        // returned view; bindView needs rootview, so it runs only after this line.
        rootview = inflater.inflate(R.layout.collage_5_4, container, false);
        bindView();
        return rootview;

    }

    /**
     * Only ACTION_DROP does work. The dragged view arrives as the local state set by
     * dragTouchListener, and both the target and the dragged view must be ImageViews for the casts
     * to succeed. Returning true for every event, including ACTION_DRAG_STARTED, keeps the view
     * receiving the rest of the drag, down to the drop.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {


        if (event.getAction() == DragEvent.ACTION_DROP) {

            ImageView received = (ImageView) v;
            PassObject transferredPath = (PassObject) event.getLocalState();

            ImageView sent = (ImageView) transferredPath.view;

            // The dragged slot's drawable is read before either helper runs, and is passed on with
            // both views.
            Drawable sentDrawable = sent.getDrawable();

            // swap the images of the dragged view and the drop target
            SharedSteps.swapBack(sent, v, SharedSteps.dropPicture(received, sent, sentDrawable, v));
        }
        return true;

    }

    /**
     * Long-press handler for the slots; it starts a system drag of the pressed view.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {

        }

        @Override
        public boolean onLongClick(View view) {

            // The clip data is left empty because the drop handler reads the source view from the
            // local state, which only listeners in this same activity can see.
            ClipData clipData = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

            // Flags of 0 keep the drag inside this app. Returning true marks the long click as
            // consumed, so no click fires when the press ends.
            view.startDrag(clipData, shadowBuilder, new PassObject(view), 0);

            return true;
        }
    }

    /**
     * Carries the dragged view as the drag's local state, so onDrag can find the source slot.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets ivBackground from a drawable resource id, replacing whatever image it showed.
     */
    public void setIvBackground(int drawres) {
        ivBackground.setImageResource(drawres);
    }

    /**
     * Applies half of margin to each side, so margin 10 gives 5 on every side, and an odd margin
     * such as 7 becomes 3 through integer division. The cast requires the container's parent to be
     * a FrameLayout.
     */
    public void setOuterMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        int margindive = margin / 2;
        params.setMargins(margindive, margindive, margindive, margindive);
        fl_Container_Fragment.setLayoutParams(params);
    }

}
