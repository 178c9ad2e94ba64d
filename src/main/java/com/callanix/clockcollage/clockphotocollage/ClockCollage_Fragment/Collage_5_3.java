/*
 * Shows a five-picture collage where each ImageView slot is filled from the gallery, edited in a
 * separate activity, or swapped with another slot by drag and drop. onCreateView inflates the
 * layout, and bindView wires the listeners and restores pictures kept in
 * Spotface_ImageEditingActivity's static fields. A tap in onClick records the slot in ImgID, then
 * either starts a gallery pick with that slot's request code or opens a dialog. The dialog's
 * change and edit actions start a pick or the edit activity. onActivityResult then loads the
 * returned picture into the slot chosen by request code, by the btn flags or by SelectedImg. Slot
 * state lives in the selectedImage fields, the view tags and the shared static fields, which these
 * calls read and write in turn.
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
 * Implements the click and drag listeners itself, so one instance serves all five slots; onClick
 * tells them apart by view ID and onDrag by the views it is passed.
 */
public class Collage_5_3 extends Fragment implements View.OnDragListener, View.OnClickListener {
    /**
     * Request code for the edit activity started by the dialog's edit action; onActivityResult
     * acts on it only with RESULT_OK and only while Spotface_ImageEditingActivity.isChanged is
     * true.
     */
    public static final int SELECT_URI = 20;
    /**
     * Request code for slot 1's first gallery pick; slots 2 to 5 use the distinct codes 512, 111,
     * 112 and 113 below, so onActivityResult can tell which slot a result belongs to.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Background picture behind the slots, set through setIvBackground.
     */
    public ImageView ivBackground;
    /**
     * The five picture slots; each tag holds the empty string, a Uri or a String for the picture
     * shown, and the dialog's edit action reads it back with toString().
     */
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    /**
     * URI of the last successful pick or change for each slot, null until one succeeds; onClick
     * uses null to decide whether a tap may start a first pick.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public Uri selectedImage5;
    /**
     * These choose which slot a REQUEST_CHANGE pick goes into. The dialog's change action sets
     * them all from ImgID, and onActivityResult clears the one it applies.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    public boolean btn5 = false;
    /**
     * Container whose margins setOuterMargin changes.
     */
    public LinearLayout fl_Container_Fragment;
    /**
     * Inflated layout, stored in onCreateView before bindView looks views up in it.
     */
    private View rootview;
    /**
     * Request code for the dialog's change action; its result is routed to a slot by the btn flags
     * rather than by the code.
     */
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    private int RESULT_LOAD_IMAGE5 = 113;
    /**
     * Click flags, set after a tap on a slot with no selected URI and cleared when that pick is
     * cancelled or when the next tap opens the dialog through the first branch of onClick. A
     * successful pick leaves the flag set, so the next tap on the filled slot takes that first
     * branch.
     */
    private boolean btn1click=false;
    private boolean btn2click=false;
    private boolean btn3click=false;
    private boolean btn4click=false;
    private boolean btn5click=false;

    /**
     * Checks request and result codes in a fixed order: first picks per slot, then cancelled first
     * picks, then change results, then any other RESULT_OK. A cancelled change or a cancelled edit
     * matches no branch and is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only slot 1 also checks data for null. data.getData() is the URI the picker returned;
        // ImgID is set to the slot so later dialog actions target it, and editimage keeps the URI
        // string so bindView can restore it when the view is rebuilt.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // Slot 1 gets its Picasso request through SharedSteps.rememberPick, passing the shared
            // ImageList that slots 2 to 5 append to directly after loading.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Picasso decodes the picture to 700 by 700 pixels and shows the launcher icon while
            // loading and if loading fails; into gets no callback.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // The tag becomes the Uri itself, which the dialog's edit action later turns into a
            // string with toString().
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
            // Each first pick on slots 2 to 5 appends its URI string to ImageList, so picking the
            // same slot twice this way adds two entries.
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

        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            btn1click=false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click=false;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click=false;
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            btn4click=false;
        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_CANCELED) {
            btn5click=false;
        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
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
            } else if (btn5) {
                selectedImage5 = data.getData();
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

        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_URI) {
                // The edit action set isChanged to false right after starting the edit activity,
                // so the picture is applied only if isChanged is true again when the result
                // arrives.
                if (Spotface_ImageEditingActivity.isChanged) {
                    // SelectedImg names the slot the edit began from, for example img2 for slot 2.
                    // It is cleared after use so a later edit result cannot land in the same slot
                    // by accident.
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
                        image5.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri;
                    }
                    // Reset so a repeated SELECT_URI result does nothing until isChanged is set
                    // true again.
                    Spotface_ImageEditingActivity.isChanged = false;
                }
            }
        }

    }

    /**
     * Looks up the container, the background and the five slots in rootview, so it must run after
     * rootview is set. Each slot gets the same three listeners: a long click starts a drag, a
     * click goes to onClick and drops go to onDrag.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);

        ivBackground = rootview.findViewById(R.id.imgbg);
        image1 = rootview.findViewById(R.id.image1);
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clipping to the outline makes the picture follow the shape of the slot's outline, such
        // as one given by a shaped background.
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

        // Every tag starts as the empty string, the value onClick passes to SharedSteps.hasTag for
        // an empty slot; below, a tag is replaced only when a stored picture exists.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");

        // The editimage fields keep each slot's picture across rebuilds of the view. They must be
        // non-null, since equalsIgnoreCase is called on them, and an empty string means the slot
        // has no stored picture.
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

    }

    /**
     * Starts the system picker for images in external storage with RESULT_LOAD_IMAGE, so only slot
     * 1's first pick uses it; slots 2 to 5 build the same intent inline with their own codes.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
    }

    /**
     * Shows the action dialog for the slot in ImgID. Each action dismisses the dialog itself, and
     * the change and edit actions read ImgID when tapped, not when the dialog is built.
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

                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The result of this pick goes to the slot whose btn flag is set here from ImgID.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with REQUEST_CHANGE.
                startActivityForResult(galleryIntent, REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hands the slot to the edit activity through static fields: SelectedImg names the
                // slot and selectedUri holds its tag as a string. That string is the URI set by a
                // pick, or the empty string for a slot never filled.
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
                }
                // Runs right after startActivityForResult returns, before any result arrives. If
                // ImgID is outside 1 to 5, no activity starts and only this reset and the dismiss
                // happen.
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

        // The window attributes are changed after show, giving the dialog the full screen width
        // and a height that wraps its content.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Trace for slot 2 on a fresh fragment: the first tap finds btn2click false, selectedImage2
     * null and an empty tag, so it starts a pick with code 512 and sets btn2click. After a
     * successful pick, the next tap finds btn2click true, sets btn2, opens the dialog and clears
     * btn2click. Later taps find selectedImage2 set and just open the dialog.
     */
    @Override
    public void onClick(View v) {
        // Every slot follows the same pattern. First, a tap with the slot's click flag set raises
        // its btn flag and opens the dialog. Second, a tap on a slot with no picked
        // URI either opens the picker or opens the dialog, then sets the click flag. Otherwise,
        // the tap just opens the dialog.
        switch (v.getId()) {
            case R.id.image1:
                // ImgID is set before any branch, so the dialog's actions and onActivityResult
                // refer to this slot.
                Spotface_ImageEditingActivity.ImgID = 1;
                if(btn1click){
                    // The btn flags set here are overwritten if the dialog's change action is
                    // used, since it assigns all five from ImgID.
                    btn1=true;
                    btn2=false;
                    opendialog();
                    btn1click=false;
                }
                else if (selectedImage == null) {
                    // A slot whose tag is not the empty string, such as one restored by bindView,
                    // opens the dialog instead of the picker even though selectedImage is still
                    // null.
                    if (SharedSteps.hasTag(image1,"")) {
                        openGallery();
                    }
                    else
                        opendialog();

                    // Set after either path, so the next tap takes the first branch unless a
                    // cancelled pick clears the flag first.
                    btn1click=true;
                } else {
                    opendialog();
                }
                break;
            case R.id.image2:
                Spotface_ImageEditingActivity.ImgID = 2;
                if(btn2click){
                    btn2=true;
                    btn1=false;
                    opendialog();
                    btn2click=false;
                }
                else if (selectedImage2 == null) {
                    if (SharedSteps.hasTag(image2,"")) {
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE2);
                    }
                    else
                        opendialog();
                    btn2click=true;
                } else {
                    opendialog();
                }
                break;
            case R.id.image3:
                Spotface_ImageEditingActivity.ImgID = 3;
                if(btn3click){
                    btn2=false;
                    btn1=false;
                    btn3=true;
                    opendialog();
                    btn3click=false;
                }
                else if (selectedImage3 == null) {
                    if (SharedSteps.hasTag(image3,"")) {
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE3);
                    }
                    else
                        opendialog();
                    btn3click=true;
                } else {
                    opendialog();
                }
                break;
            case R.id.image4:
                Spotface_ImageEditingActivity.ImgID = 4;
                if(btn4click){
                    btn2=false;
                    btn1=false;
                    btn3=false;
                    btn4=true;
                    opendialog();
                    btn4click=false;
                }
                else if (selectedImage4 == null) {
                    if (SharedSteps.hasTag(image4,"")) {
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE4);
                    }
                    else
                        opendialog();
                    btn4click=true;
                } else {
                    opendialog();
                }
                break;
            case R.id.image5:
                Spotface_ImageEditingActivity.ImgID = 5;
                if(btn5click){
                    btn2=false;
                    btn1=false;
                    btn3=false;
                    btn4=false;
                    btn5=true;
                    opendialog();
                    btn5click=false;
                }
                else if (selectedImage5 == null) {
                    if (SharedSteps.hasTag(image5, "")) {
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE5);
                    }
                    else
                        opendialog();
                    btn5click=true;
                } else {
                    opendialog();
                }
                break;

        }
    }

    /**
     * Inflates without attaching, since the framework adds the returned view to container itself.
     * rootview must be stored before bindView runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.collage_5_3, container, false);
        rootview = view;
        bindView();
        return view;
    }

    /**
     * Returns true for every event; a view that returns false for the drag-start event gets no
     * further events from that drag, including the drop.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        int action = dragEvent.getAction();
        switch (action) {
            case DragEvent.ACTION_DROP:
                // Exchange the pictures of the dragged view and the drop target
                ImageView targetimage = (ImageView) view;
                // The local state is the PassObject that dragTouchListener passed to startDrag,
                // wrapping the slot where the drag began.
                PassObject passobject = (PassObject) dragEvent.getLocalState();
                ImageView draggedView = (ImageView) passobject.view;
                // SharedSteps.dropPicture gets the target, the dragged slot and its current
                // drawable. The drawable it returns goes to SharedSteps.swapBack with the dragged
                // slot. Dropping a slot on itself passes the same view as both.
                Drawable temp = SharedSteps.dropPicture(targetimage, draggedView, draggedView.getDrawable(), view);
                SharedSteps.swapBack(draggedView, view, temp);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes a drawable resource ID; it works only after onCreateView has bound ivBackground.
     */
    public void setIvBackground(int res) {
        ivBackground.setImageResource(res);

    }

    /**
     * Gives the container px / 2 on every side, using integer division: 30 gives 15 and 31 also
     * gives 15. The container's layout params must be FrameLayout.LayoutParams for the cast to
     * succeed, and this must run after onCreateView.
     */
    public void setOuterMargin(int px) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        int length = (int) px / 2;
        params.setMargins(length, length, length, length);
        fl_Container_Fragment.setLayoutParams(params);
    }

    /**
     * Carries the view a drag started from to onDrag as the drag's local state.
     */
    public class PassObject {
        public View view;
        public PassObject(View v)
        {
            view=v;
        }
    }

    /**
     * Long-click listener that begins a drag from a slot; bindView gives each slot its own
     * instance.
     */
    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {}

        @Override
        public boolean onLongClick(View v) {
            // The clip data is empty because the drop reads only the local state. The shadow is
            // drawn from the view itself, and flags 0 keep the drag within this window.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            PassObject passObject=new PassObject(v);
            v.startDrag(data, shadowBuilder, passObject, 0);
            // Returning true consumes the long click, so the slot's click listener does not also
            // fire when the finger lifts.
            return true;
        }
    }
}
