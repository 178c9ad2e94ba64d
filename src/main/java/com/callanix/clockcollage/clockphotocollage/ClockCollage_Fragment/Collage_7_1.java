/*
 * Runs a seven-slot photo collage screen in which each slot is an ImageView that the user fills
 * from the gallery, replaces, sends to a photo editor, or drags onto another slot with a long
 * press. Taps reach onClick, which starts an activity under a request code that onActivityResult
 * later decodes to update that slot's view, tag and Uri field. Much of the state lives in static
 * fields of Spotface_ImageEditingActivity, such as ImgID, SelectedImg, selectedUri, isChanged,
 * ImageList and the editimage strings, which this fragment writes and reads across these calls.
 * onCreateView must run bindView before any other method touches the views, and bindView reloads
 * slots from the editimage strings whenever the view is rebuilt.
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
import com.callanix.clockcollage.clockphotocollage.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Serves as the click and drag listener for all seven slots itself, while long presses go to a
 * separate dragTouchListener instance per slot; as an android.app.Fragment, results of its own
 * startActivityForResult calls come back to its onActivityResult.
 */
public class Collage_7_1 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Request code for the photo editor started by the dialog's edit action, and the only case
     * handled by the switch at the end of onActivityResult.
     */
    public static final int SELECT_URI = 20;
    /**
     * Request code for slot 1's first pick, started by openGallery. The seven pick codes (1, 512
     * and 111 to 115) differ from each other and from 200 and 20, so onActivityResult can tell
     * which slot and which action a result belongs to.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    public ImageView ivBackground;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    /**
     * Each btnN flag marks slot N as the target of a REQUEST_CHANGE result; the chain in
     * onActivityResult takes the first true flag in order from btn1 to btn7 and clears it after
     * loading.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    public boolean btn5 = false;
    public boolean btn6 = false;
    public boolean btn7 = false;
    /**
     * Inflated layout for this fragment; onCreateView sets it before bindView looks up any view in
     * it.
     */
    private View rootview;
    /**
     * Request code for the dialog's change-image pick; its result carries no slot number, so the
     * btn flags supply one.
     */
    private int REQUEST_CHANGE = 200;
    /**
     * Uri picked for slot 1 in this fragment instance; null until a first pick succeeds, and
     * onClick tests it to choose between the picker path and the dialog.
     */
    public Uri selectedImage;
    /**
     * Request code for slot 2's first pick, built inline in onClick.
     */
    private int RESULT_LOAD_IMAGE2 = 512;
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public Uri selectedImage5;
    public Uri selectedImage6;
    public Uri selectedImage7;
    /**
     * Request codes for slots 3 to 7, consecutive from 111 to 115.
     */
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    private int RESULT_LOAD_IMAGE5 = 113;
    private int RESULT_LOAD_IMAGE6 = 114;
    private int RESULT_LOAD_IMAGE7 = 115;
    public ImageView image4;
    public ImageView image5;
    public ImageView image6;
    public ImageView image7;
    /**
     * Container whose four margins setOuterMargin sets; its layout params are cast to
     * FrameLayout.LayoutParams there.
     */
    public LinearLayout fl_Container_Fragment;
    /**
     * Each btnNclick flag records that slot N's last tap took the picker-or-dialog path, so the
     * next tap opens the dialog with btnN set; a cancelled first pick clears it again.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;
    private boolean btn4click = false;
    private boolean btn5click = false;
    private boolean btn6click = false;
    private boolean btn7click = false;

    /**
     * Routes each finished activity by request code and result code. First picks with RESULT_OK
     * load the Uri into their slot and store it in the slot field, editimage string and view tag;
     * cancelled first picks clear that slot's click flag; REQUEST_CHANGE replaces whichever slot
     * has its btn flag set; SELECT_URI applies the editor's result. Other combinations, such as
     * slot 1's RESULT_OK with no data, fall through all branches and change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Slot 1 builds its request through SharedSteps.rememberPick with the Uri and
        // ImageList, where slots 2 to 7 use Picasso.get(). Unlike them, it appends
        // nothing to ImageList in this branch.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            this.selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            // The editimage strings outlive this view; bindView reads them to reload each slot
            // when the view is rebuilt.
            Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
            RequestCreator request = SharedSteps.rememberPick(this.selectedImage, Spotface_ImageEditingActivity.ImageList).load(this.selectedImage.toString());
            // Picasso decodes the picture scaled to 700 by 700 pixels and shows the launcher icon
            // while it loads and again if loading fails.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            // A null callback means no notice when loading ends; the tag set next is what the
            // dialog's edit action reads for this slot.
            request.into(this.image1, null);
            // The tag holds the Uri object itself, and the edit action turns it into a string with
            // toString.
            this.image1.setTag(this.selectedImage);
        } else {
            // Slots 2 to 7 repeat the same steps with their own request code, Uri field, editimage
            // string and view, and each also appends the Uri string to ImageList, so every
            // successful first pick there grows the shared list by one entry.
            if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
                this.selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = this.selectedImage2.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage2.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image2, null);
                this.image2.setTag(this.selectedImage2);
                Spotface_ImageEditingActivity.ImageList.add(this.selectedImage2.toString());
            } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
                this.selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = this.selectedImage3.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage3.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image3, null);
                this.image3.setTag(this.selectedImage3);
                Spotface_ImageEditingActivity.ImageList.add(this.selectedImage3.toString());
            } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {
                this.selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = this.selectedImage4.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage4.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image4, null);
                this.image4.setTag(this.selectedImage4);
                Spotface_ImageEditingActivity.ImageList.add(this.selectedImage4.toString());
            } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_OK) {
                this.selectedImage5 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 5;
                Spotface_ImageEditingActivity.editimage5 = this.selectedImage5.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage5.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image5, null);
                this.image5.setTag(this.selectedImage5);
                Spotface_ImageEditingActivity.ImageList.add(this.selectedImage5.toString());
            } else if (requestCode == RESULT_LOAD_IMAGE6 && resultCode == Activity.RESULT_OK) {
                this.selectedImage6 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 6;
                Spotface_ImageEditingActivity.editimage6 = this.selectedImage6.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage6.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image6, null);
                this.image6.setTag(this.selectedImage6);
                Spotface_ImageEditingActivity.ImageList.add(this.selectedImage6.toString());
            } else if (requestCode == RESULT_LOAD_IMAGE7 && resultCode == Activity.RESULT_OK) {
                this.selectedImage7 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 7;
                Spotface_ImageEditingActivity.editimage7 = this.selectedImage7.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage7.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image7, null);
                this.image7.setTag(this.selectedImage7);
                Spotface_ImageEditingActivity.ImageList.add(this.selectedImage7.toString());
            } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
                this.btn1click = false;
            } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
                this.btn2click = false;
            } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
                this.btn3click = false;
            } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
                this.btn4click = false;
            } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_CANCELED) {
                this.btn5click = false;
            } else if (requestCode == RESULT_LOAD_IMAGE6 && resultCode == Activity.RESULT_CANCELED) {
                this.btn6click = false;
            } else if (requestCode == RESULT_LOAD_IMAGE7 && resultCode == Activity.RESULT_CANCELED) {
                this.btn7click = false;
            } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
                if (this.btn1) {
                    this.selectedImage = data.getData();
                    Spotface_ImageEditingActivity.ImgID = 1;
                    Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
                    RequestCreator request = Picasso.get().load(this.selectedImage.toString());
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image1, null);
                    this.image1.setTag(this.selectedImage);
                    // Clearing the flag keeps a later REQUEST_CHANGE result from reaching this
                    // slot unless the dialog sets the flag again.
                    this.btn1 = false;
                } else if (this.btn2) {
                    this.selectedImage2 = data.getData();
                    Spotface_ImageEditingActivity.ImgID = 2;
                    Spotface_ImageEditingActivity.editimage2 = this.selectedImage2.toString();
                    RequestCreator request = Picasso.get().load(this.selectedImage2.toString());
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image2, null);
                    this.image2.setTag(this.selectedImage2);
                    this.btn2 = false;
                } else if (this.btn3) {
                    this.selectedImage3 = data.getData();
                    Spotface_ImageEditingActivity.ImgID = 3;
                    Spotface_ImageEditingActivity.editimage3 = this.selectedImage3.toString();
                    RequestCreator request = Picasso.get().load(this.selectedImage3.toString());
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image3, null);
                    this.image3.setTag(this.selectedImage3);
                    this.btn3 = false;
                } else if (this.btn4) {
                    this.selectedImage4 = data.getData();
                    Spotface_ImageEditingActivity.ImgID = 4;
                    Spotface_ImageEditingActivity.editimage4 = this.selectedImage4.toString();
                    RequestCreator request = Picasso.get().load(this.selectedImage4.toString());
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image4, null);
                    this.image4.setTag(this.selectedImage4);
                    this.btn4 = false;
                } else if (this.btn5) {
                    this.selectedImage5 = data.getData();
                    Spotface_ImageEditingActivity.ImgID = 5;
                    Spotface_ImageEditingActivity.editimage5 = this.selectedImage5.toString();
                    RequestCreator request = Picasso.get().load(this.selectedImage5.toString());
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image5, null);
                    this.image5.setTag(this.selectedImage5);
                    this.btn5 = false;
                } else if (this.btn6) {
                    this.selectedImage6 = data.getData();
                    Spotface_ImageEditingActivity.ImgID = 6;
                    Spotface_ImageEditingActivity.editimage6 = this.selectedImage6.toString();
                    RequestCreator request = Picasso.get().load(this.selectedImage6.toString());
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image6, null);
                    this.image6.setTag(this.selectedImage6);
                    this.btn6 = false;
                } else if (this.btn7) {
                    this.selectedImage7 = data.getData();
                    Spotface_ImageEditingActivity.ImgID = 7;
                    Spotface_ImageEditingActivity.editimage7 = this.selectedImage7.toString();
                    RequestCreator request = Picasso.get().load(this.selectedImage7.toString());
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image7, null);
                    this.image7.setTag(this.selectedImage7);
                    this.btn7 = false;
                } } else if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        case SELECT_URI:
                            // The dialog's edit action clears isChanged before the editor runs, so
                            // this block runs only if it is true again when the result arrives;
                            // SelectedImg, set by that same action, names the slot to update.
                            if (Spotface_ImageEditingActivity.isChanged) {
                                if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                                    // The edited image is loaded from selectedUri as a string, and
                                    // the tag and editimage are set to the same value so later
                                    // edits and a rebuilt view use it.
                                    Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image1);
                                    this.image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                                    // Resetting SelectedImg means a repeated SELECT_URI result can
                                    // no longer match any "imgN" name and so updates no slot.
                                    Spotface_ImageEditingActivity.SelectedImg = "";
                                    Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri.toString();
                                } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                                    Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image2);
                                    this.image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                                    Spotface_ImageEditingActivity.SelectedImg = "";
                                    Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri.toString();
                                } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {
                                    Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image3);
                                    this.image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                                    Spotface_ImageEditingActivity.SelectedImg = "";
                                    Spotface_ImageEditingActivity.editimage3 = Spotface_ImageEditingActivity.selectedUri.toString();
                                } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {
                                    Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image4);
                                    this.image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                                    Spotface_ImageEditingActivity.SelectedImg = "";
                                    Spotface_ImageEditingActivity.editimage4 = Spotface_ImageEditingActivity.selectedUri.toString();
                                } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img5")) {
                                    Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image5);
                                    this.image5.setTag(Spotface_ImageEditingActivity.selectedUri);
                                    Spotface_ImageEditingActivity.SelectedImg = "";
                                    Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri.toString();
                                } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img6")) {
                                    Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image6);
                                    this.image6.setTag(Spotface_ImageEditingActivity.selectedUri);
                                    Spotface_ImageEditingActivity.SelectedImg = "";
                                    Spotface_ImageEditingActivity.editimage6 = Spotface_ImageEditingActivity.selectedUri.toString();
                                } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img7")) {
                                    Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image7);
                                    this.image7.setTag(Spotface_ImageEditingActivity.selectedUri);
                                    Spotface_ImageEditingActivity.SelectedImg = "";
                                    Spotface_ImageEditingActivity.editimage7 = Spotface_ImageEditingActivity.selectedUri.toString();
                                }

                                // Cleared even when SelectedImg matched no slot, so one editor
                                // result is applied at most once.
                                Spotface_ImageEditingActivity.isChanged = false;
                            }
                    }
                }
            }
    }

    /**
     * Looks up the container, background and seven slot views in rootview and wires each slot the
     * same way: its own long-click drag starter, with this fragment as click and drag listener.
     * Every tag is reset first, then each slot whose editimage string is non-empty gets that
     * string as its tag and is reloaded, so pictures survive a rebuilt view while the Uri fields
     * stay null.
     */
    private void bindView() {
        this.fl_Container_Fragment = this.rootview.findViewById(R.id.fl_Container_Fragment);
        this.ivBackground = this.rootview.findViewById(R.id.imgbg);
        this.image1 = this.rootview.findViewById(R.id.image1);
        this.image1.setOnLongClickListener(new Collage_7_1.dragTouchListener());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);
        // Trims drawing to the view's outline, which by default comes from its background shape.
        this.image1.setClipToOutline(true);
        this.image2 = this.rootview.findViewById(R.id.image2);
        this.image2.setOnLongClickListener(new Collage_7_1.dragTouchListener());
        this.image2.setOnClickListener(this);
        this.image2.setOnDragListener(this);
        this.image2.setClipToOutline(true);
        this.image3 = this.rootview.findViewById(R.id.image3);
        this.image3.setOnLongClickListener(new Collage_7_1.dragTouchListener());
        this.image3.setOnClickListener(this);
        this.image3.setOnDragListener(this);
        this.image3.setClipToOutline(true);
        this.image4 = this.rootview.findViewById(R.id.image4);
        this.image4.setOnLongClickListener(new Collage_7_1.dragTouchListener());
        this.image4.setOnClickListener(this);
        this.image4.setOnDragListener(this);
        this.image4.setClipToOutline(true);
        this.image5 = this.rootview.findViewById(R.id.image5);
        this.image5.setOnLongClickListener(new Collage_7_1.dragTouchListener());
        this.image5.setOnClickListener(this);
        this.image5.setOnDragListener(this);
        this.image5.setClipToOutline(true);
        this.image6 = this.rootview.findViewById(R.id.image6);
        this.image6.setOnLongClickListener(new Collage_7_1.dragTouchListener());
        this.image6.setOnClickListener(this);
        this.image6.setOnDragListener(this);
        this.image6.setClipToOutline(true);
        this.image7 = this.rootview.findViewById(R.id.image7);
        this.image7.setOnLongClickListener(new Collage_7_1.dragTouchListener());
        this.image7.setOnClickListener(this);
        this.image7.setOnDragListener(this);
        this.image7.setClipToOutline(true);
        // Tags are reset before the restore below, so a slot with no saved string keeps the empty
        // tag that onClick's hasTag check and the edit action see.
        this.image1.setTag("");
        this.image2.setTag("");
        this.image3.setTag("");
        this.image4.setTag("");
        this.image5.setTag("");
        this.image6.setTag("");
        this.image7.setTag("");
        // The editimage strings must be non-null before the view is built, since equalsIgnoreCase
        // is called on them. After a restore selectedImage stays null, so the next tap on this
        // slot goes through the hasTag check with the restored string as the tag.
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            this.image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.editimage.toString(), this.image1);
        }

        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.editimage2.toString(), this.image2);
            this.image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }

        if (!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.editimage3.toString(), this.image3);
            this.image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }

        if (!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase("")) {
            this.image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.editimage4.toString(), this.image4);
        }

        if (!Spotface_ImageEditingActivity.editimage5.equalsIgnoreCase("")) {
            this.image5.setTag(Spotface_ImageEditingActivity.editimage5);
            Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.editimage5.toString(), this.image5);
        }

        if (!Spotface_ImageEditingActivity.editimage6.equalsIgnoreCase("")) {
            this.image6.setTag(Spotface_ImageEditingActivity.editimage6);
            Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.editimage6.toString(), this.image6);
        }

        if (!Spotface_ImageEditingActivity.editimage7.equalsIgnoreCase("")) {
            this.image7.setTag(Spotface_ImageEditingActivity.editimage7);
            Spotface_ImageEditingActivity.loadImage(this.getActivity(), Spotface_ImageEditingActivity.editimage7.toString(), this.image7);
        }

    }

    /**
     * Opens the system picker on external-storage images under slot 1's request code; slots 2 to 7
     * build the same Intent inline in onClick with their own codes.
     */
    private void openGallery() {
        Intent i = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.startActivityForResult(i, RESULT_LOAD_IMAGE);
    }

    /**
     * Shows the per-slot action dialog: change image, edit, or cancel. requestWindowFeature has to
     * come before setContentView.
     */
    private void opendialog() {

        final Dialog dialog = new Dialog(this.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        // These lookups work only because setContentView has already installed
        // spotface_custom_dialog in the dialog.
        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        TextView txtchangeimage = dialog.findViewById(R.id.txtchangeimage);
        txtchangeimage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same picker Intent as a first pick, but started under REQUEST_CHANGE instead of
                // a slot's own code.
                Intent i = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // This request code routes the result by the btn flags, set here from ImgID.
                Collage_7_1.this.btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                Collage_7_1.this.btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                Collage_7_1.this.btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                Collage_7_1.this.btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                Collage_7_1.this.btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                Collage_7_1.this.btn6 = Spotface_ImageEditingActivity.ImgID == 6;
                Collage_7_1.this.btn7 = Spotface_ImageEditingActivity.ImgID == 7;
                Collage_7_1.this.startActivityForResult(i, REQUEST_CHANGE);
                // The result still comes back to this fragment's onActivityResult after the dialog
                // is gone.
                dialog.dismiss();
            }
        });

        // Sends the tapped slot to SpotFace_PhotoEditActivity under SELECT_URI; the edited image
        // comes back through the statics selectedUri and isChanged, not through the result Intent.
        txtedit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ImgID picks the slot to edit, and its tag, a Uri, a String or the initial "",
                // becomes selectedUri. isChanged is cleared
                // before the editor starts. The SELECT_URI handling reapplies a slot only while it
                // is true.
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_1.this.image1.getTag().toString();
                    Collage_7_1.this.startActivityForResult(new Intent(Collage_7_1.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                } else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_1.this.image2.getTag().toString();
                    Collage_7_1.this.startActivityForResult(new Intent(Collage_7_1.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                } else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_1.this.image3.getTag().toString();
                    Collage_7_1.this.startActivityForResult(new Intent(Collage_7_1.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                } else if (Spotface_ImageEditingActivity.ImgID == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_1.this.image4.getTag().toString();
                    Collage_7_1.this.startActivityForResult(new Intent(Collage_7_1.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                } else if (Spotface_ImageEditingActivity.ImgID == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_1.this.image5.getTag().toString();
                    Collage_7_1.this.startActivityForResult(new Intent(Collage_7_1.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                } else if (Spotface_ImageEditingActivity.ImgID == 6) {
                    Spotface_ImageEditingActivity.SelectedImg = "img6";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_1.this.image6.getTag().toString();
                    Collage_7_1.this.startActivityForResult(new Intent(Collage_7_1.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                } else if (Spotface_ImageEditingActivity.ImgID == 7) {
                    Spotface_ImageEditingActivity.SelectedImg = "img7";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_1.this.image7.getTag().toString();
                    Collage_7_1.this.startActivityForResult(new Intent(Collage_7_1.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                } else {
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                }

            }
        });
        txtcancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The window attributes are set after show(), giving a full-width dialog only as tall as
        // its content.
        dialog.show();
        // copyFrom keeps the window's other attributes, so only width and height change.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Each tap first records the slot in ImgID, which the dialog's edit action reads later. The
     * btnNclick flag makes the taps alternate for a slot with no picked Uri. The first tap opens
     * the picker or the dialog and sets the flag. The next tap opens the dialog with this slot's
     * btn flag set and then clears the flag.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image1:

                // ImgID is written before any branch, so the dialog's change and edit actions
                // always act on the slot tapped last.
                Spotface_ImageEditingActivity.ImgID = 1;
                // Trace for an empty slot: tap one finds btn1click false and no Uri, passes the
                // hasTag check, opens the picker and sets btn1click; after a successful pick, tap
                // two finds btn1click true, opens the dialog and clears it; tap three finds
                // selectedImage set and opens the dialog again.
                if (this.btn1click) {
                    // Here btn2 is the only other flag cleared; the change action in opendialog
                    // sets all seven from ImgID anyway before REQUEST_CHANGE routing reads them.
                    this.btn1 = true;
                    this.btn2 = false;
                    this.opendialog();
                    this.btn1click = false;
                } else if (this.selectedImage == null) {
                    // SharedSteps.hasTag chooses between the picker and the dialog; bindView
                    // leaves the tag as the empty string for a slot with no saved image and sets
                    // the saved string otherwise.
                    if (SharedSteps.hasTag(this.image1, "")) {
                        this.openGallery();
                    } else {
                        this.opendialog();
                    }
                    // Set whether the picker or the dialog opened, so the following tap opens the
                    // dialog with btn1 set.
                    this.btn1click = true;
                } else {
                    this.opendialog();
                }
                break;
            case R.id.image2:

                // Slot 2 follows slot 1's pattern, differing only in its fields, its request code
                // 512 and which btn flags it clears.
                Spotface_ImageEditingActivity.ImgID = 2;
                if (this.btn2click) {
                    // Only lower-numbered btn flags are cleared before this one is set.
                    this.btn2 = true;
                    this.btn1 = false;
                    this.opendialog();
                    this.btn2click = false;
                } else if (this.selectedImage2 == null) {
                    if (SharedSteps.hasTag(this.image2, "")) {
                        // Built inline under slot 2's own code, since openGallery always uses slot
                        // 1's code.
                        Intent i = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        this.startActivityForResult(i, RESULT_LOAD_IMAGE2);
                    } else {
                        this.opendialog();
                    }
                    // Set after starting the picker; if the pick is cancelled, onActivityResult
                    // clears it again.
                    this.btn2click = true;
                } else {
                    this.opendialog();
                }
                break;
            case R.id.image3:

                Spotface_ImageEditingActivity.ImgID = 3;
                // Slots 3 to 7 repeat the pattern, each clearing the lower-numbered btn flags
                // before setting its own.
                if (this.btn3click) {
                    this.btn2 = false;
                    this.btn1 = false;
                    this.btn3 = true;
                    this.opendialog();
                    this.btn3click = false;
                } else if (this.selectedImage3 == null) {
                    if (SharedSteps.hasTag(this.image3, "")) {
                        Intent i = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        this.startActivityForResult(i, RESULT_LOAD_IMAGE3);
                    } else {
                        this.opendialog();
                    }

                    this.btn3click = true;
                } else {
                    this.opendialog();
                }
                break;
            case R.id.image4:

                // Slot 4 picks under request code 112 and clears btn1 to btn3 on the dialog path.
                Spotface_ImageEditingActivity.ImgID = 4;
                if (this.btn4click) {
                    this.btn2 = false;
                    this.btn1 = false;
                    this.btn3 = false;
                    this.btn4 = true;
                    this.opendialog();
                    this.btn4click = false;
                } else if (this.selectedImage4 == null) {
                    if (SharedSteps.hasTag(this.image4, "")) {
                        Intent i = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        this.startActivityForResult(i, RESULT_LOAD_IMAGE4);
                    } else {
                        this.opendialog();
                    }

                    this.btn4click = true;
                } else {
                    this.opendialog();
                }
                break;
            case R.id.image5:

                Spotface_ImageEditingActivity.ImgID = 5;
                // Slot 5 picks under request code 113 and clears btn1 to btn4 on the dialog path.
                if (this.btn5click) {
                    this.btn2 = false;
                    this.btn1 = false;
                    this.btn3 = false;
                    this.btn4 = false;
                    this.btn5 = true;
                    this.opendialog();
                    this.btn5click = false;
                } else if (this.selectedImage5 == null) {
                    if (SharedSteps.hasTag(this.image5, "")) {
                        Intent i = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        this.startActivityForResult(i, RESULT_LOAD_IMAGE5);
                    } else {
                        this.opendialog();
                    }
                    this.btn5click = true;
                } else {
                    this.opendialog();
                }
                break;
            case R.id.image6:

                Spotface_ImageEditingActivity.ImgID = 6;
                // Slot 6 picks under request code 114 and clears btn1 to btn5 on the dialog path.
                if (this.btn6click) {
                    this.btn2 = false;
                    this.btn1 = false;
                    this.btn3 = false;
                    this.btn4 = false;
                    this.btn5 = false;
                    this.btn6 = true;
                    this.opendialog();
                    this.btn6click = false;
                } else if (this.selectedImage6 == null) {
                    if (SharedSteps.hasTag(this.image6, "")) {
                        Intent i = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        this.startActivityForResult(i, RESULT_LOAD_IMAGE6);
                    } else {
                        this.opendialog();
                    }
                    this.btn6click = true;
                } else {
                    this.opendialog();
                }
                break;
            case R.id.image7:

                Spotface_ImageEditingActivity.ImgID = 7;
                // Slot 7 picks under request code 115 and clears btn1 to btn6; as the last case it
                // needs no break.
                if (this.btn7click) {
                    this.btn2 = false;
                    this.btn1 = false;
                    this.btn3 = false;
                    this.btn4 = false;
                    this.btn5 = false;
                    this.btn6 = false;
                    this.btn7 = true;
                    this.opendialog();
                    this.btn7click = false;
                } else if (this.selectedImage7 == null) {
                    if (SharedSteps.hasTag(this.image7, "")) {
                        Intent i = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        this.startActivityForResult(i, RESULT_LOAD_IMAGE7);
                    } else {
                        this.opendialog();
                    }
                    this.btn7click = true;
                } else {
                    this.opendialog();
                }
        }
    }

    /**
     * Inflates collage_7_1 without attaching it, since the framework adds the returned view to
     * container; rootview must be set before bindView reads from it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootview = inflater.inflate(R.layout.collage_7_1, container, false);
        this.bindView();
        return this.rootview;
    }

    /**
     * ACTION_DROP is the only event acted on. The source view comes from the
     * PassObject set as local state in onLongClick, so every drag these views accept must carry
     * one. Returning true for all actions, including ACTION_DRAG_STARTED, keeps each slot
     * receiving the later events of the drag.
     */
    public boolean onDrag(View v, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            // Casting v relies on this listener being set only on the seven slot ImageViews, as
            // bindView does.
            ImageView target = (ImageView)v;
            ImageView source = (ImageView)((Collage_7_1.PassObject)event.getLocalState()).view;
            // The source's drawable is read before dropPicture runs, and dropPicture's result is
            // passed to swapBack together with the source and the target view.
            SharedSteps.swapBack(source, v, SharedSteps.dropPicture(target, source, source.getDrawable(), v));
        }

        return true;
    }

    /**
     * Takes a drawable resource id; ivBackground is set by bindView, so this works only after
     * onCreateView.
     */
    public void setIvBackground(int drawable) {
        this.ivBackground.setImageResource(drawable);
    }

    /**
     * Adds nothing to Fragment's own onResume; slots are reloaded only by bindView, not here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Puts half the outer margin on each side using integer division, so 30 gives 15 on all four
     * sides and 25 gives 12. The cast requires fl_Container_Fragment's params to be
     * FrameLayout.LayoutParams, and the view must already be bound.
     */
    public void setOuterMargin(int outerMargin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        params.setMargins(outerMargin / 2, outerMargin / 2, outerMargin / 2, outerMargin / 2);
        fl_Container_Fragment.setLayoutParams(params);
    }

    /**
     * Carries the dragged view as the drag's local state, which onDrag reads to find the source
     * slot; Android delivers local state only to views in the same activity.
     */
    public class PassObject {
        public View view;

        public PassObject(View v) {
            this.view = v;
        }
    }

    /**
     * Starts a drag of the long-pressed slot; its constructor is private, so only this fragment
     * creates instances, one per slot in bindView.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        public boolean onLongClick(View v) {
            // The shadow is drawn from the view itself, so the user drags an image of the slot's
            // picture.
            View.DragShadowBuilder view = new View.DragShadowBuilder(v);
            // onDrag uses nothing from this clip; the source slot travels in the PassObject
            // instead.
            ClipData data = ClipData.newPlainText("", "");
            // Flags of 0 request no global drag, so the drag stays within this app's window.
            v.startDrag(data, view, new Collage_7_1.PassObject(v), 0);
            // Returning true consumes the long press, so the slot's click handler does not also
            // fire for it.
            return true;
        }
    }
}
