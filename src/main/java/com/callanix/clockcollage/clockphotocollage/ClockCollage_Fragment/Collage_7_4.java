/*
 * Shows a seven-slot photo collage and lets the user fill, replace, edit and rearrange the
 * pictures in it. onCreateView inflates the layout and bindView wires every slot to the same
 * click, long-click and drag handlers, then reloads any pictures already recorded in
 * Spotface_ImageEditingActivity's static editimage strings. A tap either starts the system image
 * picker with a per-slot request code or opens a dialog, and the picker or editor result comes
 * back through onActivityResult, which loads the picture with Picasso and records it. The slot
 * that a dialog action targets is carried through the static ImgID set by onClick, so that value
 * must be set before opendialog runs. A long press starts a drag whose local state names the
 * source view, and onDrag moves pictures between the source and the drop target.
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
 * Fragment that serves as its own click and drag listener for all seven slots, so each handler
 * tells the slots apart by view id or by the view it receives.
 */
public class Collage_7_4 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Request code for the slot 1 picker. openGallery uses it, and onActivityResult matches it for
     * both the OK and the cancelled result.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Flags naming the slot that a REQUEST_CHANGE result should fill. The dialog's change action
     * sets exactly one of btn1 to btn7 to true, or none when ImgID is outside 1 to 7.
     * onActivityResult checks them in order from 1 to 7 and clears the one it uses.
     */
    public boolean btn1 = false;
    /**
     * Layout root whose margins setOuterMargin changes. Its layout params are cast to
     * FrameLayout.LayoutParams, so its parent in collage_7_4 must be a FrameLayout.
     */
    public LinearLayout fl_Container_Fragment;
    /**
     * The seven picture slots. Each view's tag holds the slot's current picture as a Uri or a
     * String, or "" while the slot is empty. The edit action reads that tag back as a string.
     */
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    public ImageView image6;
    public ImageView image7;
    /**
     * Background image behind the slots, set by resource id through setIvBackground.
     */
    public ImageView ivBackground;
    /**
     * Inflated layout, kept so that bindView can look up the slot views.
     */
    private View rootview;
    /**
     * Uri from the last successful pick for each slot. It stays null until then, and onClick
     * treats null as "not yet picked here". A dialog replacement updates it, while an editor
     * result or a drag does not.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public Uri selectedImage5;
    public Uri selectedImage6;
    public Uri selectedImage7;

    /**
     * Request code used when the edit action launches SpotFace_PhotoEditActivity. Its result is
     * handled in the final branch of onActivityResult.
     */
    public static final int SELECT_URI = 20;

    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    public boolean btn5 = false;
    public boolean btn6 = false;
    public boolean btn7 = false;

    /**
     * Request code for replacing a slot's picture from the dialog. The target slot is taken from
     * the btnN flags, not from the code; the dialog's change action sets them from ImgID.
     */
    private int REQUEST_CHANGE = 200;


    /**
     * Pick request codes for slots 2 to 7. Together with RESULT_LOAD_IMAGE (1), each slot's picker
     * result is routed back to its own branch.
     */
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    private int RESULT_LOAD_IMAGE5 = 113;
    private int RESULT_LOAD_IMAGE6 = 114;
    private int RESULT_LOAD_IMAGE7 = 115;

    /**
     * Set when a tap on an empty slot starts the picker. A cancelled pick clears it, so the next
     * tap goes to the picker again. After a successful pick it stays true, so the next tap opens
     * the dialog with that slot's btn flag set and then clears it.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;
    private boolean btn4click = false;
    private boolean btn5click = false;
    private boolean btn6click = false;
    private boolean btn7click = false;

    /**
     * Drag local state that carries the view where a drag began. onDrag reads it back to find the
     * source slot, since the ClipData carries no payload.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }

    @Override // android.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each slot has its own pick request code (1, 512, 111 to 115).
        // These must stay distinct from each other, from REQUEST_CHANGE (200) and from the editor
        // code 20, or a result would land in the wrong branch.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && intent != null) {
            this.selectedImage = intent.getData();
            // ImgID makes a later dialog action target this slot. The stored editimage string lets
            // bindView reload the picture when the view is created again.
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
            // Slot 1 builds its request through SharedSteps.rememberPick with the shared ImageList, where the other
            // slots call Picasso.get() directly.
            RequestCreator request = SharedSteps.rememberPick(this.selectedImage, Spotface_ImageEditingActivity.ImageList).load(this.selectedImage.toString());
            // Picasso decodes to 700x700 and shows the launcher icon while loading and if the load
            // fails.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image1, null);
            // The tag keeps the Uri so that the edit action can pass it on through
            // getTag().toString().
            this.image1.setTag(this.selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            this.selectedImage2 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = this.selectedImage2.toString();
            RequestCreator request = Picasso.get().load(this.selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image2, null);
            this.image2.setTag(this.selectedImage2);
            // Every successful pick on slots 2 to 7 appends the Uri string to the shared
            // ImageList, so picking the same slot twice adds two entries. Replacements made
            // through REQUEST_CHANGE do not touch the list.
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage2.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
            this.selectedImage3 = intent.getData();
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
            this.selectedImage4 = intent.getData();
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
            this.selectedImage5 = intent.getData();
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
            this.selectedImage6 = intent.getData();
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
            this.selectedImage7 = intent.getData();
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
                this.selectedImage = intent.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image1, null);
                this.image1.setTag(this.selectedImage);
                this.btn1 = false;
            } else if (this.btn2) {
                this.selectedImage2 = intent.getData();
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
                this.selectedImage3 = intent.getData();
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
                this.selectedImage4 = intent.getData();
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
                this.selectedImage5 = intent.getData();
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
                this.selectedImage6 = intent.getData();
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
                this.selectedImage7 = intent.getData();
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
                if (requestCode != SELECT_URI) {
                    return;
                }
                if (Spotface_ImageEditingActivity.isChanged) {
                    // SelectedImg, which the edit action set to "img1" to "img7", picks the target
                    // slot. The edited selectedUri string is loaded into that view, stored as its
                    // tag and as the slot's editimage. SelectedImg is then reset to "" so that a
                    // later return cannot apply to the same slot again.
                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image1);
                        this.image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri.toString();
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image2);
                        this.image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri.toString();
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image3);
                        this.image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage3 = Spotface_ImageEditingActivity.selectedUri.toString();
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image4);
                        this.image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage4 = Spotface_ImageEditingActivity.selectedUri.toString();
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img5")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image5);
                        this.image5.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri.toString();
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img6")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image6);
                        this.image6.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage6 = Spotface_ImageEditingActivity.selectedUri.toString();
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img7")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image7);
                        this.image7.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage7 = Spotface_ImageEditingActivity.selectedUri.toString();
                    }
                    // Cleared once the edit is applied, so that a later editor result is ignored
                    // until isChanged is set to true again.
                    Spotface_ImageEditingActivity.isChanged = false;
                }
            }
    }

    /**
     * Looks up the background, the container and the seven slots, and attaches the shared
     * listeners to each slot. It then marks every slot empty with a "" tag before restoring
     * pictures from the static editimage strings. Because onCreateView calls it each time the view
     * is built, a recreated fragment shows the pictures picked earlier. The editimage fields must
     * be non-null strings at this point.
     */
    private void bindView() {
        this.fl_Container_Fragment = this.rootview.findViewById(R.id.fl_Container_Fragment);
        this.ivBackground = this.rootview.findViewById(R.id.imgbg);
        this.image1 = this.rootview.findViewById(R.id.image1);
        // Each slot gets its own long-click listener for dragging, this fragment as both click and
        // drop listener, and outline clipping so that the picture is drawn only inside the view's
        // outline.
        this.image1.setOnLongClickListener(new dragTouchListener());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);
        this.image1.setClipToOutline(true);
        this.image2 = this.rootview.findViewById(R.id.image2);
        this.image2.setOnLongClickListener(new dragTouchListener());
        this.image2.setOnClickListener(this);
        this.image2.setOnDragListener(this);
        this.image2.setClipToOutline(true);
        this.image3 = this.rootview.findViewById(R.id.image3);
        this.image3.setOnLongClickListener(new dragTouchListener());
        this.image3.setOnClickListener(this);
        this.image3.setOnDragListener(this);
        this.image3.setClipToOutline(true);
        this.image4 = this.rootview.findViewById(R.id.image4);
        this.image4.setOnLongClickListener(new dragTouchListener());
        this.image4.setOnClickListener(this);
        this.image4.setOnDragListener(this);
        this.image4.setClipToOutline(true);
        this.image5 = this.rootview.findViewById(R.id.image5);
        this.image5.setOnLongClickListener(new dragTouchListener());
        this.image5.setOnClickListener(this);
        this.image5.setOnDragListener(this);
        this.image5.setClipToOutline(true);
        this.image6 = this.rootview.findViewById(R.id.image6);
        this.image6.setOnLongClickListener(new dragTouchListener());
        this.image6.setOnClickListener(this);
        this.image6.setOnDragListener(this);
        this.image6.setClipToOutline(true);
        this.image7 = this.rootview.findViewById(R.id.image7);
        this.image7.setOnLongClickListener(new dragTouchListener());
        this.image7.setOnClickListener(this);
        this.image7.setOnDragListener(this);
        this.image7.setClipToOutline(true);
        // "" is the empty-slot marker that onClick tests through SharedSteps.hasTag. Restored
        // slots overwrite it just below.
        this.image1.setTag("");
        this.image2.setTag("");
        this.image3.setTag("");
        this.image4.setTag("");
        this.image5.setTag("");
        this.image6.setTag("");
        this.image7.setTag("");
        // Only a non-empty stored string counts as a saved picture. In that case the string
        // becomes the tag and is loaded through Spotface_ImageEditingActivity.loadImage.
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            this.image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage.toString(), this.image1);
        }
        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage2.toString(), this.image2);
            this.image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if (!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage3.toString(), this.image3);
            this.image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }
        if (!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase("")) {
            this.image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage4.toString(), this.image4);
        }
        if (!Spotface_ImageEditingActivity.editimage5.equalsIgnoreCase("")) {
            this.image5.setTag(Spotface_ImageEditingActivity.editimage5);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage5.toString(), this.image5);
        }
        if (!Spotface_ImageEditingActivity.editimage6.equalsIgnoreCase("")) {
            this.image6.setTag(Spotface_ImageEditingActivity.editimage6);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage6.toString(), this.image6);
        }
        if (!Spotface_ImageEditingActivity.editimage7.equalsIgnoreCase("")) {
            this.image7.setTag(Spotface_ImageEditingActivity.editimage7);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage7.toString(), this.image7);
        }
    }

    /**
     * Opens the system picker over external images with the slot 1 request code. Slots 2 to 7
     * build the same intent inline with their own codes.
     */
    private void openGallery() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
    }

    /**
     * Builds the title-less slot dialog with three actions: change, edit and cancel. The change
     * and edit actions act on the slot named by the static ImgID, which onClick sets before
     * calling this method. The dialog is widened to the full screen width once it is shown.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        // The no-title feature has to be requested before setContentView,
        // because Android rejects feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView textView = dialog.findViewById(R.id.txtedit);
        TextView textView2 = dialog.findViewById(R.id.txtcancel);
        // Change action. It turns ImgID into exactly one true btn flag, starts the picker with
        // REQUEST_CHANGE and closes the dialog. onActivityResult then uses the flag to decide
        // which slot receives the picture.
        dialog.findViewById(R.id.txtchangeimage).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Collage_7_4.this.btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                Collage_7_4.this.btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                Collage_7_4.this.btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                Collage_7_4.this.btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                Collage_7_4.this.btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                Collage_7_4.this.btn6 = Spotface_ImageEditingActivity.ImgID == 6;
                Collage_7_4.this.btn7 = Spotface_ImageEditingActivity.ImgID == 7;
                Collage_7_4.this.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Collage_7_4.this.REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        // Edit action. It records the slot as SelectedImg "imgN" and its tag as selectedUri, then
        // launches SpotFace_PhotoEditActivity for a SELECT_URI result. A tag can be a Uri or a
        // String, and toString gives the text in both cases. If ImgID is outside 1 to 7, the
        // dialog only closes.
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Collage_7_4 collage_7_4;
                Intent intent;
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_4.this.image1.getTag().toString();
                    collage_7_4 = Collage_7_4.this;
                    intent = new Intent(Collage_7_4.this.getActivity(), (Class<?>) SpotFace_PhotoEditActivity.class);
                } else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_4.this.image2.getTag().toString();
                    collage_7_4 = Collage_7_4.this;
                    intent = new Intent(Collage_7_4.this.getActivity(), (Class<?>) SpotFace_PhotoEditActivity.class);
                } else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_4.this.image3.getTag().toString();
                    collage_7_4 = Collage_7_4.this;
                    intent = new Intent(Collage_7_4.this.getActivity(), (Class<?>) SpotFace_PhotoEditActivity.class);
                } else if (Spotface_ImageEditingActivity.ImgID == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_4.this.image4.getTag().toString();
                    collage_7_4 = Collage_7_4.this;
                    intent = new Intent(Collage_7_4.this.getActivity(), (Class<?>) SpotFace_PhotoEditActivity.class);
                } else if (Spotface_ImageEditingActivity.ImgID == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_4.this.image5.getTag().toString();
                    collage_7_4 = Collage_7_4.this;
                    intent = new Intent(Collage_7_4.this.getActivity(), (Class<?>) SpotFace_PhotoEditActivity.class);
                } else if (Spotface_ImageEditingActivity.ImgID == 6) {
                    Spotface_ImageEditingActivity.SelectedImg = "img6";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_4.this.image6.getTag().toString();
                    collage_7_4 = Collage_7_4.this;
                    intent = new Intent(Collage_7_4.this.getActivity(), (Class<?>) SpotFace_PhotoEditActivity.class);
                } else if (Spotface_ImageEditingActivity.ImgID == 7) {
                    Spotface_ImageEditingActivity.SelectedImg = "img7";
                    Spotface_ImageEditingActivity.selectedUri = Collage_7_4.this.image7.getTag().toString();
                    collage_7_4 = Collage_7_4.this;
                    intent = new Intent(Collage_7_4.this.getActivity(), (Class<?>) SpotFace_PhotoEditActivity.class);
                } else {
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                    return;
                }
                // The activity is started from the fragment, so its result is delivered to this
                // fragment's onActivityResult.
                collage_7_4.startActivityForResult(intent, SELECT_URI);
                // isChanged is cleared right after the launch, so only a value set to true
                // afterwards lets the SELECT_URI branch apply a picture.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });

        // Cancel action. It only closes the dialog and leaves every flag as it is.
        textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The size change is applied after show(). It sets the width to match the parent and the
        // height to wrap the content.
        dialog.show();
        // The window attributes are copied first, so only width and height change.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Per-slot tap logic, repeated for each slot with its own fields and request code. It first
     * sets ImgID, then follows one of three cases. If btnNclick is set, it sets the slot's btn
     * flag, opens the dialog and clears btnNclick. If nothing has been picked yet, it sets
     * btnNclick and opens the picker when the tag is still "", otherwise the dialog. If a picture
     * was already picked, it opens the dialog. For example, a first tap on an empty image1 opens
     * the picker, a second tap after a successful pick opens the dialog, and a third tap opens the
     * dialog through the selectedImage branch.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image1:
                Spotface_ImageEditingActivity.ImgID = 1;
                if (this.btn1click) {
                    this.btn1 = true;
                    this.btn2 = false;
                    opendialog();
                    this.btn1click = false;
                    return;
                } else if (this.selectedImage == null) {
                    this.btn1click = true;
                    // A slot with no pick in this fragment can still carry a restored picture from
                    // bindView. In that case its tag is not "", and the dialog opens instead of
                    // the picker.
                    if (SharedSteps.hasTag(this.image1, "")) {
                        openGallery();
                        return;
                    } else {
                        opendialog();
                        return;
                    }
                } else {
                    opendialog();
                    return;
                }
            // Slot 2 follows the same steps with RESULT_LOAD_IMAGE2. Its second tap clears btn1 so
            // that a REQUEST_CHANGE result cannot land in slot 1.
            case R.id.image2:
                Spotface_ImageEditingActivity.ImgID = 2;
                if (this.btn2click) {
                    this.btn2 = true;
                    this.btn1 = false;
                    opendialog();
                    this.btn2click = false;
                    return;
                } else if (this.selectedImage2 == null) {
                    this.btn2click = true;
                    if (SharedSteps.hasTag(this.image2, "")) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE2);
                        return;
                    } else {
                        opendialog();
                        return;
                    }
                } else {
                    opendialog();
                    return;
                }
            case R.id.image3:
                Spotface_ImageEditingActivity.ImgID = 3;
                if (this.btn3click) {
                    // Tapping slot N clears only the flags of lower-numbered slots.
                    this.btn3 = true;
                    this.btn2 = false;
                    this.btn1 = false;
                    opendialog();
                    this.btn3click = false;
                    return;
                } else if (this.selectedImage3 == null) {
                    this.btn3click = true;
                    if (SharedSteps.hasTag(this.image3, "")) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE3);
                        return;
                    } else {
                        opendialog();
                        return;
                    }
                } else {
                    opendialog();
                    return;
                }
            case R.id.image4:
                Spotface_ImageEditingActivity.ImgID = 4;
                if (this.btn4click) {
                    this.btn2 = false;
                    this.btn1 = false;
                    this.btn3 = false;
                    this.btn4 = true;
                    opendialog();
                    this.btn4click = false;
                    return;
                } else if (this.selectedImage4 == null) {
                    this.btn4click = true;
                    if (SharedSteps.hasTag(this.image4, "")) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE4);
                        return;
                    } else {
                        opendialog();
                        return;
                    }
                } else {
                    opendialog();
                    return;
                }
            case R.id.image5:
                Spotface_ImageEditingActivity.ImgID = 5;
                if (this.btn5click) {
                    this.btn2 = false;
                    this.btn1 = false;
                    this.btn3 = false;
                    this.btn4 = false;
                    this.btn5 = true;
                    opendialog();
                    this.btn5click = false;
                    return;
                } else if (this.selectedImage5 == null) {
                    this.btn5click = true;
                    if (SharedSteps.hasTag(this.image5, "")) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE5);
                        return;
                    } else {
                        opendialog();
                        return;
                    }
                } else {
                    opendialog();
                    return;
                }
            case R.id.image6:
                Spotface_ImageEditingActivity.ImgID = 6;
                if (this.btn6click) {
                    this.btn2 = false;
                    this.btn1 = false;
                    this.btn3 = false;
                    this.btn4 = false;
                    this.btn5 = false;
                    this.btn6 = true;
                    opendialog();
                    this.btn6click = false;
                    return;
                } else if (this.selectedImage6 == null) {
                    this.btn6click = true;
                    if (SharedSteps.hasTag(this.image6, "")) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE6);
                        return;
                    } else {
                        opendialog();
                        return;
                    }
                } else {
                    opendialog();
                    return;
                }
            case R.id.image7:
                Spotface_ImageEditingActivity.ImgID = 7;
                if (this.btn7click) {
                    this.btn2 = false;
                    this.btn1 = false;
                    this.btn3 = false;
                    this.btn4 = false;
                    this.btn5 = false;
                    this.btn6 = false;
                    this.btn7 = true;
                    opendialog();
                    this.btn7click = false;
                    return;
                } else if (this.selectedImage7 == null) {
                    this.btn7click = true;
                    if (SharedSteps.hasTag(this.image7, "")) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE7);
                        return;
                    } else {
                        opendialog();
                        return;
                    }
                } else {
                    opendialog();
                    return;
                }
            // Views other than the seven slots are ignored.
            default:
                return;
        }
    }

    /**
     * Inflates collage_7_4 without attaching it, because the fragment manager adds the returned
     * view to the container. bindView runs here, so setIvBackground and setOuterMargin work only
     * after this method has run.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootview = layoutInflater.inflate(R.layout.collage_7_4, viewGroup, false);
        bindView();
        return this.rootview;
    }

    /**
     * Returns true for every drag event, so each slot keeps receiving events for the whole drag,
     * including the drop. On a drop, the target is the view passed in and the source comes from
     * the PassObject local state. The cast assumes the drag was started by dragTouchListener. The
     * source's drawable and both views are handed to SharedSteps.dropPicture, and its result goes
     * to SharedSteps.swapBack.
     */
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Action 3 is a drop: exchange content between the dragged view and the target view
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView imageView = (ImageView) view;
            ImageView imageView2 = (ImageView) ((PassObject) dragEvent.getLocalState()).view;
            SharedSteps.swapBack(imageView2, view, SharedSteps.dropPicture(imageView, imageView2, imageView2.getDrawable(), view));
        }
        return true;
    }

    /**
     * Only calls super.onResume(). The pictures are restored in bindView, not here.
     */
    @Override // android.app.Fragment
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the background from a drawable resource id. It needs the view from onCreateView.
     */
    public void setIvBackground(int i) {
        this.ivBackground.setImageResource(i);
    }

    /**
     * Gives each side half of the requested margin, so the total gap between two neighbouring
     * collages equals i. For example, i = 20 puts 10 on each side. Integer division drops a
     * remainder, so i = 15 gives 7.
     */
    public void setOuterMargin(int i) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.fl_Container_Fragment.getLayoutParams();
        int i2 = i / 2;
        layoutParams.setMargins(i2, i2, i2, i2);
        this.fl_Container_Fragment.setLayoutParams(layoutParams);
    }

    /**
     * Long-press handler that starts a drag of the pressed slot. Its shadow is the view itself and
     * a PassObject is the local state. The ClipData is empty plain text because the source travels
     * in the local state. Returning true consumes the long press, so no click is delivered when
     * the finger lifts.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        /**
         * Private constructor. The enclosing fragment creates one instance per slot in bindView.
         */
        private dragTouchListener() {
        }

        public boolean onLongClick(View view) {
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new PassObject(view), 0);
            return true;
        }
    }
}
