/*
 * Runs a seven-slot photo collage screen in which each ImageView slot is filled from the gallery,
 * reopened through a change, edit or cancel dialog, or swapped with another slot by long-press
 * drag and drop. A tap stores its slot in Spotface_ImageEditingActivity.ImgID and either starts a
 * gallery pick or opens the dialog. The picked or edited picture comes back through
 * onActivityResult, which routes it into the matching view and view tag by request code, and for a
 * change by the btn flags. Per-slot picture strings, the pick list and the editor handshake
 * (SelectedImg, selectedUri, isChanged) are static fields of that activity shared with this
 * fragment. bindView reads the strings back so a newly created view shows earlier choices.
 * onCreateView must run before the host calls setIvBackground or setOuterMargin, since both use
 * views bound there.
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

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Serves as the click and drag listener for all seven image views, so both callbacks tell slots
 * apart by view id or by the view passed in. Slot N ties together imageN, selectedImageN, btnN,
 * btnNclick and a request code: slot 1 uses RESULT_LOAD_IMAGE, slot 2 RESULT_LOAD_IMAGE2, and so
 * on up to slot 7.
 */
public class Collage_7_2 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Gallery pick code for slot 1. Its value 1 differs from every other code here (512, 111 to
     * 115, 200 and 20), and onActivityResult needs them all distinct to route a result to one
     * branch.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Request code for the photo editor opened by the dialog's edit action; an OK result with this
     * code reloads the slot named in SelectedImg.
     */
    public static final int SELECT_URI = 20;
    /**
     * Container whose margins setOuterMargin sets; its layout params are cast to
     * FrameLayout.LayoutParams there.
     */
    public LinearLayout fl_Container_Fragment;
    /**
     * Slot views. A tag of "" marks an empty slot; a filled slot holds a Uri after a pick, or a
     * String after a restore in bindView, and the edit action reads the tag back as text.
     */
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    public ImageView image6;
    public ImageView image7;
    /**
     * Backdrop image whose drawable setIvBackground replaces.
     */
    public ImageView ivBackground;
    private View rootview;
    /**
     * Last picked Uri per slot, set only in onActivityResult. A slot restored from editimage in
     * bindView keeps null here, so onClick falls back to checking the view tag.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public Uri selectedImage5;
    public Uri selectedImage6;
    public Uri selectedImage7;
    /**
     * Set from ImgID by the dialog's change action. They tell a REQUEST_CHANGE result which
     * slot to refill, and each is cleared once that result is used.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    public boolean btn5 = false;
    public boolean btn6 = false;
    public boolean btn7 = false;
    /**
     * One code shared by every slot's change pick; the slot is recovered from the btn flags, not
     * from the code.
     */
    private int REQUEST_CHANGE = 200;
    /**
     * Pick codes for slots 2 to 7. They are not consecutive with slot 1's code, but each one is
     * unique.
     */
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    private int RESULT_LOAD_IMAGE5 = 113;
    private int RESULT_LOAD_IMAGE6 = 114;
    private int RESULT_LOAD_IMAGE7 = 115;
    /**
     * Per slot, armed after a first tap on a slot whose selectedImage is null, and cleared by the
     * next tap on that slot or by a cancelled gallery pick.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;
    private boolean btn4click = false;
    private boolean btn5click = false;
    private boolean btn6click = false;
    private boolean btn7click = false;


    /**
     * Long-press handler that starts a drag; each slot gets its own instance in bindView.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new PassObject(view), 0);
            return true;
        }
    }

    /**
     * Holder for the dragged view, carried as drag local state. Local state is only available to
     * drag listeners in the same app process, which is where onDrag reads it.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.collage_7_2, container, false);
        this.rootview = inflate;
        bindView();
        return inflate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Set only by the slot 2 to 7 OK branches; every other branch returns before the final
        // append reads them.
        ArrayList<String> imageList;
        Uri uri;
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && intent != null) {
            this.selectedImage = intent.getData();
            // ImgID tells the dialog which slot it is acting on, and editimage lets bindView
            // restore this picture in a newly created view.
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
            // Slot 1 builds its request through SharedSteps.rememberPick, given the pick and the
            // shared ImageList, and then returns, so it never reaches the append used by slots 2
            // to 7.
            RequestCreator request = SharedSteps.rememberPick(this.selectedImage, Spotface_ImageEditingActivity.ImageList).load(this.selectedImage.toString());
            // Picasso scales the decoded image to 700 by 700 pixels, and shows the launcher icon
            // while loading and if the load fails.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            // A null callback means nothing here learns when the load finishes or fails.
            request.into(this.image1, null);
            // The Uri becomes the tag, so onClick sees the slot as filled and the edit action can
            // pass it on as text.
            this.image1.setTag(this.selectedImage);
            return;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            this.selectedImage2 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = this.selectedImage2.toString();
            // Slots 2 to 7 load through the Picasso singleton directly.
            RequestCreator request = Picasso.get().load(this.selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image2, null);
            this.image2.setTag(this.selectedImage2);
            // Captured here and appended after the chain, once the image request has been queued.
            imageList = Spotface_ImageEditingActivity.ImageList;
            uri = this.selectedImage2;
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
            imageList = Spotface_ImageEditingActivity.ImageList;
            uri = this.selectedImage3;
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
            imageList = Spotface_ImageEditingActivity.ImageList;
            uri = this.selectedImage4;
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
            imageList = Spotface_ImageEditingActivity.ImageList;
            uri = this.selectedImage5;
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
            imageList = Spotface_ImageEditingActivity.ImageList;
            uri = this.selectedImage6;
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
            imageList = Spotface_ImageEditingActivity.ImageList;
            uri = this.selectedImage7;
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            this.btn1click = false;
            return;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            this.btn2click = false;
            return;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            this.btn3click = false;
            return;
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            this.btn4click = false;
            return;
        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_CANCELED) {
            this.btn5click = false;
            return;
        } else if (requestCode == RESULT_LOAD_IMAGE6 && resultCode == Activity.RESULT_CANCELED) {
            this.btn6click = false;
            return;
        } else if (requestCode == RESULT_LOAD_IMAGE7 && resultCode == Activity.RESULT_CANCELED) {
            this.btn7click = false;
            return;
        } else if (requestCode == this.REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            // Flags are tested from 1 upward, and the first one set decides the slot. The change
            // action sets only the flag of the slot in ImgID.
            if (this.btn1) {
                // Change results load through Picasso directly and return without adding anything
                // to ImageList.
                this.selectedImage = intent.getData();
                // ImgID and editimage now point at the new photo, so bindView restores it and the
                // dialog acts on this slot.
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image1, null);
                // The tag is replaced too, so a later edit action passes the new picture to the
                // editor.
                this.image1.setTag(this.selectedImage);
                // Cleared once used; the change action sets every flag again before each pick.
                this.btn1 = false;
                return;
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
                return;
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
                return;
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
                return;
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
                return;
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
                return;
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
                return;
            } return; } else if (resultCode == Activity.RESULT_OK) {
                if (requestCode != SELECT_URI) {
                    return;
                }
                // The edit action clears isChanged when it launches the editor, so this reloads
                // only if the flag has been set true again before the editor returns.
                if (Spotface_ImageEditingActivity.isChanged) {
                    // SelectedImg names the slot the edit action was opened for. Clearing it here
                    // and clearing isChanged below keep a later editor result from refilling the
                    // slot unless the edit action runs again.
                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                        // The edited picture is loaded from the shared selectedUri, and the tag
                        // takes that same value.
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image1);
                        this.image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        // Storing the result in editimage makes bindView show the edited picture
                        // in a newly created view.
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
                    // Cleared even when SelectedImg matched no slot, so a stale true never carries
                    // into the next editor result.
                    Spotface_ImageEditingActivity.isChanged = false;
                    return;
                }
                return;
            } else {
                return;
            }
        // Reached only from the slot 2 to 7 OK branches. The list is static on the activity, so
        // picks from every slot collect there, and picking the same photo twice adds it twice.
        imageList.add(uri.toString());
    }

    /**
     * Binds each slot the same way, then restores pictures. Every tag is first reset to "", then
     * replaced by the slot's static editimage string when that string is non-empty. Because those
     * strings live on the activity class, a new instance of this fragment shows pictures chosen
     * earlier.
     */
    private void bindView() {
        this.fl_Container_Fragment = this.rootview.findViewById(R.id.fl_Container_Fragment);
        this.ivBackground = this.rootview.findViewById(R.id.imgbg);
        this.image1 = this.rootview.findViewById(R.id.image1);
        // Each slot gets its own long-press listener, while this fragment handles clicks and drops
        // for all seven.
        this.image1.setOnLongClickListener(new dragTouchListener());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);
        // The picture is clipped to the view's outline, so a shaped background also shapes the
        // picture.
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
        // "" marks a slot with no picture; onClick relies on it to choose the gallery over the
        // dialog.
        this.image1.setTag("");
        this.image2.setTag("");
        this.image3.setTag("");
        this.image4.setTag("");
        this.image5.setTag("");
        this.image6.setTag("");
        this.image7.setTag("");
        // A non-empty stored string restores the slot. Its tag becomes that string rather than a
        // Uri, and the picture is loaded through the activity's loadImage.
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
     * Asks a picker for a photo from external media, with the result returning under
     * RESULT_LOAD_IMAGE. Only slot 1 calls this; slots 2 to 7 build the same intent inline with
     * their own codes.
     */
    private void openGallery() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
    }

    /**
     * Dialog with three actions: change the photo, edit it, or cancel. Which slot it acts on comes
     * from ImgID, set by the tap that opened it; the change action copies it into the btn flags.
     */
    private void opendialog() {
        // A new dialog is made on each call, and the listeners below capture it so each action can
        // dismiss it.
        final Dialog dialog = new Dialog(getActivity());
        // The no-title feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView textView = dialog.findViewById(R.id.txtedit);
        TextView textView2 = dialog.findViewById(R.id.txtcancel);
        // Change action: picks a new photo for the current slot.
        dialog.findViewById(R.id.txtchangeimage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses REQUEST_CHANGE rather than the per-slot codes, so the result is routed by
                // the btn flags, set here from ImgID.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                btn6 = Spotface_ImageEditingActivity.ImgID == 6;
                btn7 = Spotface_ImageEditingActivity.ImgID == 7;
                // The same pick intent as a first fill, but under REQUEST_CHANGE, so
                // onActivityResult refills an already used slot through the btn flags.
                startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        // Edit action: names the slot in SelectedImg and copies its tag as text into selectedUri,
        // then opens SpotFace_PhotoEditActivity with SELECT_URI; onActivityResult reads both back.
        // For an empty slot the tag is "", so selectedUri becomes "".
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // ImgID was set by the tap that opened this dialog.
                int i = Spotface_ImageEditingActivity.ImgID;
                if (i == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    // toString turns a Uri tag from a pick into its string form, and leaves a
                    // String tag from bindView or the editor as it is.
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    intent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                } else if (i == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    intent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                } else if (i == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();
                    intent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                } else if (i == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = image4.getTag().toString();
                    intent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                } else if (i == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";
                    Spotface_ImageEditingActivity.selectedUri = image5.getTag().toString();
                    intent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                } else if (i == 6) {
                    Spotface_ImageEditingActivity.SelectedImg = "img6";
                    Spotface_ImageEditingActivity.selectedUri = image6.getTag().toString();
                    intent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                } else if (i == 7) {
                    Spotface_ImageEditingActivity.SelectedImg = "img7";
                    Spotface_ImageEditingActivity.selectedUri = image7.getTag().toString();
                    intent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                } else {
                    // An ImgID outside 1 to 7 launches nothing; it only clears isChanged and
                    // closes the dialog.
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                    return;
                }
                startActivityForResult(intent, SELECT_URI);
                // Cleared after the launch call but before any result can arrive, because
                // onActivityResult is delivered later on the main thread.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });
        // Cancel closes the dialog and changes no state; any armed btnNclick flag stays armed.
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Attributes are copied from the shown window, and only the size is replaced.
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        // Full screen width, with the height fitted to the dialog layout.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView imageView = (ImageView) view;
            // Both casts expect every drag reaching these views to come from dragTouchListener on
            // one of the slot ImageViews.
            ImageView imageView2 = (ImageView) ((PassObject) dragEvent.getLocalState()).view;
            // dropPicture is given both views and the source's current drawable, and its result is
            // passed, with the same two views, to swapBack.
            SharedSteps.swapBack(imageView2, view, SharedSteps.dropPicture(imageView, imageView2, imageView2.getDrawable(), view));
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image1) {
            Spotface_ImageEditingActivity.ImgID = 1;
            // Second tap: raises btn1 (the change action sets every flag again from ImgID), then
            // re-arms the first-tap path.
            if (this.btn1click) {
                this.btn1 = true;
                // Only btn2 is cleared here; the flags of slots 3 to 7 keep whatever values they
                // had.
                this.btn2 = false;
                opendialog();
                this.btn1click = false;
            } else if (this.selectedImage == null) {
                // SharedSteps.hasTag is asked whether the tag is the "" that bindView gives a slot
                // with nothing stored.
                if (SharedSteps.hasTag(this.image1, "")) {
                    openGallery();
                } else {
                    opendialog();
                }
                // Armed after both the gallery and the dialog. A cancelled gallery pick disarms it
                // in onActivityResult; closing the dialog with cancel does not.
                this.btn1click = true;
            } else {
                // Already picked here: every tap goes to the dialog, and btn1 is not set on this
                // path; the dialog's change action sets it from ImgID.
                opendialog();
            }
        } else if (id == R.id.image2) {
            Spotface_ImageEditingActivity.ImgID = 2;
            if (this.btn2click) {
                this.btn2 = true;
                // Slot 2 clears only btn1 before raising its own flag.
                this.btn1 = false;
                opendialog();
                this.btn2click = false;
            } else if (this.selectedImage2 == null) {
                if (SharedSteps.hasTag(this.image2, "")) {
                    // Built inline like openGallery, but with RESULT_LOAD_IMAGE2 so the result
                    // lands in slot 2's branch.
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE2);
                } else {
                    opendialog();
                }
                this.btn2click = true;
            } else {
                opendialog();
            }
        } else if (id == R.id.image3) {
            Spotface_ImageEditingActivity.ImgID = 3;
            if (this.btn3click) {
                // Only the lower-numbered flags are cleared.
                this.btn2 = false;
                this.btn1 = false;
                this.btn3 = true;
                opendialog();
                this.btn3click = false;
            } else if (this.selectedImage3 == null) {
                if (SharedSteps.hasTag(this.image3, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE3);
                } else {
                    opendialog();
                }
                this.btn3click = true;
            } else {
                opendialog();
            }
        } else if (id == R.id.image4) {
            Spotface_ImageEditingActivity.ImgID = 4;
            if (this.btn4click) {
                this.btn2 = false;
                this.btn1 = false;
                this.btn3 = false;
                this.btn4 = true;
                opendialog();
                this.btn4click = false;
            } else if (this.selectedImage4 == null) {
                if (SharedSteps.hasTag(this.image4, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE4);
                } else {
                    opendialog();
                }
                this.btn4click = true;
            } else {
                opendialog();
            }
        } else if (id == R.id.image5) {
            Spotface_ImageEditingActivity.ImgID = 5;
            if (this.btn5click) {
                this.btn2 = false;
                this.btn1 = false;
                this.btn3 = false;
                this.btn4 = false;
                this.btn5 = true;
                opendialog();
                this.btn5click = false;
            } else if (this.selectedImage5 == null) {
                if (SharedSteps.hasTag(this.image5, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE5);
                } else {
                    opendialog();
                }
                this.btn5click = true;
            } else {
                opendialog();
            }
        } else if (id == R.id.image6) {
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
            } else if (this.selectedImage6 == null) {
                if (SharedSteps.hasTag(this.image6, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE6);
                } else {
                    opendialog();
                }
                this.btn6click = true;
            } else {
                opendialog();
            }
        } else if (id == R.id.image7) {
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
            } else if (this.selectedImage7 == null) {
                if (SharedSteps.hasTag(this.image7, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE7);
                } else {
                    opendialog();
                }
                this.btn7click = true;
            } else {
                opendialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes a drawable resource id. ivBackground is bound in bindView, so this must wait until
     * onCreateView has run.
     */
    public void setIvBackground(int i) {
        this.ivBackground.setImageResource(i);
    }

    /**
     * Gives the container the same margin on all four sides: half the argument, by integer
     * division, so 15 gives 7 on each side and 1 gives 0. The container's layout params must be
     * FrameLayout.LayoutParams, or the cast throws ClassCastException.
     */
    public void setOuterMargin(int i) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.fl_Container_Fragment.getLayoutParams();
        int i2 = i / 2;
        layoutParams.setMargins(i2, i2, i2, i2);
        // The edited params are set back on the view so the new margins take effect in a fresh
        // layout pass.
        this.fl_Container_Fragment.setLayoutParams(layoutParams);
    }
}
