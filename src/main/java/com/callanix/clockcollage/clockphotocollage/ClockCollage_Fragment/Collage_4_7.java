/*
 * Runs a four-slot photo collage screen: each ImageView slot is filled from the system gallery,
 * re-picked or sent to the photo editor through a small dialog, and slots can exchange pictures by
 * long-press drag and drop. Taps record the active slot in the static
 * Spotface_ImageEditingActivity.ImgID. onActivityResult routes each returned picture into the
 * matching slot, by request code or, for re-picks and edits, by the btn flags and SelectedImg. It
 * loads the picture at 700 by 700 through Picasso and keeps its URI as the view's tag. Chosen URIs
 * are also written to the static editimage fields, which bindView reads on the next onCreateView
 * to restore the slots, so that static state links this fragment with the editing activity.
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
 * Is the listener for taps and drops on all four slots; the view fields are set only after
 * onCreateView has run bindView.
 */
public class Collage_4_7 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Request code for the photo editor launched by the dialog's edit action.
     */
    public static final int SELECT_URI = 20;
    /**
     * The gallery request codes for slots 1 to 4 are 1, 512, 111 and 112, and 200 is used for a
     * re-pick from the dialog; onActivityResult tells the slot apart only by these numbers.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    public LinearLayout fl_Container_Fragment;
    public ImageView image1, image2, image3, image4, ivBackground;
    /**
     * These flags mark which slot a REQUEST_CHANGE result belongs to; the dialog's change action
     * sets exactly one of them from ImgID, and the result handler clears the one it used.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false;
    /**
     * Each stays null until that slot's first gallery pick succeeds; onClick uses null here to
     * choose between the gallery and the dialog.
     */
    public Uri selectedImage, selectedImage2, selectedImage3, selectedImage4;
    private View rootview;
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    /**
     * A per-slot flag, set after a first tap that found the slot empty, so the next tap opens the
     * dialog; a cancelled pick resets it so the gallery opens again.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false;

    /**
     * Results are matched first by gallery code with RESULT_OK, then by gallery code with
     * RESULT_CANCELED, then by the re-pick code, then by the editor code; a result matching none
     * of these, such as a cancelled re-pick or edit, changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code stands for one slot, so the codes must stay distinct.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            selectedImage = data.getData();
            // ImgID follows the slot just filled, so a dialog action opened next targets this
            // slot.
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // Slot 1's load request is built through SharedSteps.rememberPick, given the URI and
            // ImageList, whereas slots 2 to 4 call Picasso.get() directly and append to ImageList
            // themselves.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Decodes at 700 by 700 pixels rather than at full photo size, and shows the launcher
            // icon while loading or if loading fails.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // The tag holds the Uri; the edit action later reads it back with toString, so it must
            // stay in step with the picture shown.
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

            // First picks for this slot are appended to the shared ImageList; REQUEST_CHANGE
            // results further down are not.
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
            // A cancelled first pick clears the slot's click flag, so the next tap offers the
            // gallery again rather than the dialog.
            btn1click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            btn4click = false;
        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            if (this.btn1) {
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                RequestCreator request = Picasso.get().load(selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image1, null);
                image1.setTag(selectedImage);

                this.btn1 = false;
            } else if (this.btn2) {
                selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                RequestCreator request = Picasso.get().load(selectedImage2.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image2, null);
                image2.setTag(selectedImage2);
                this.btn2 = false;
            } else if (this.btn3) {
                selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
                RequestCreator request = Picasso.get().load(selectedImage3.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image3, null);
                image3.setTag(selectedImage3);
                this.btn3 = false;
            } else if (this.btn4) {
                selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
                RequestCreator request = Picasso.get().load(selectedImage4.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image4, null);
                image4.setTag(selectedImage4);
                this.btn4 = false;
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // SELECT_URI is the result of the photo editor.
            if (requestCode == SELECT_URI) {
                // isChanged was cleared just before the editor launched, so this updates a slot
                // only if it became true while the editor ran; SelectedImg names the slot as img1
                // to img4.
                if (Spotface_ImageEditingActivity.isChanged) {
                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                        // selectedUri holds the edited image; it replaces both the tag and
                        // editimage, so bindView restores the edited version.
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                        image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                        // Clearing SelectedImg stops a later editor result from landing in this
                        // slot again.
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
                    // Reset here so that a later SELECT_URI result with no new edit leaves the
                    // slots alone.
                    Spotface_ImageEditingActivity.isChanged = false;
                }
            }
        }
    }

    /**
     * Must run after rootview is inflated; wires each slot for tap, long-press drag and drop, then
     * restores any picture recorded in the static editimage fields.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);

        this.image1 = this.rootview.findViewById(R.id.image1);
        this.image1.setOnLongClickListener(new dragTouchListener());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);
        // Draws the photo only inside the view's outline, which by default follows its background
        // shape.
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


        // An empty-string tag is the starting state of every slot and is the value onClick passes
        // to SharedSteps.hasTag before deciding to open the gallery.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");

        // The editimage fields are compared with the empty string, so they must not be null; a
        // restored slot gets a tag and a picture but keeps selectedImage null.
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
     * Opens the system image picker on external storage for slot 1; slots 2 to 4 build the same
     * intent inline with their own request codes.
     */
    private void openGallery() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
    }

    /**
     * Shows the change, edit and cancel choices for the slot in ImgID, which onClick sets before
     * calling this; each choice dismisses the dialog.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        TextView txtedit, txtcanel, chnageimage;

        txtedit = dialog.findViewById(R.id.txtedit);
        txtcanel = dialog.findViewById(R.id.txtcancel);
        chnageimage = dialog.findViewById(R.id.txtchangeimage);

        chnageimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pick goes to the slot whose dialog this is, as the edit action does.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                // Uses REQUEST_CHANGE instead of a slot's own code, so the result is routed by the
                // btn flags set just above; if ImgID is outside 1 to 4 none is set and the result
                // fills no slot.
                startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });

        txtedit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The slot's current tag, a Uri or a String, is handed to the editor as a string
                // through the static selectedUri, and SelectedImg records where the edited result
                // should go.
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
                // Cleared before the editor runs, so the SELECT_URI handler acts only if this
                // editing session sets it.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });

        txtcanel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog's window is widened to the full screen width after showing it, with its
        // height kept to its content.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * On a first tap of a slot with no recorded pick and an empty tag, the gallery opens and that
     * slot's click flag is set; the next tap, or any tap once a pick has succeeded, opens the
     * dialog. For slot 1, a first tap opens the gallery and sets btn1click. After a successful
     * pick, the next tap sees btn1click, opens the dialog and clears it. Later taps reach the last
     * branch because selectedImage is no longer null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image1:
                Spotface_ImageEditingActivity.ImgID = 1;
                if (btn1click) {
                    // These btn assignments are overwritten by the dialog's change action from
                    // ImgID, so REQUEST_CHANGE routing does not rest on them.
                    this.btn1 = true;
                    this.btn2 = false;
                    opendialog();
                    btn1click = false;
                } else if (selectedImage == null) {
                    // A slot restored by bindView has selectedImage null but may carry a non-empty
                    // tag; the result of SharedSteps.hasTag decides whether the gallery or the
                    // dialog opens.
                    if (SharedSteps.hasTag((this.image1), (""))) {
                        openGallery();
                    } else {
                        opendialog();
                    }
                    btn1click = true;
                } else {
                    opendialog();
                }
                break;
            case R.id.image2:
                Spotface_ImageEditingActivity.ImgID = 2;
                if (btn2click) {
                    this.btn1 = false;
                    this.btn2 = true;
                    opendialog();
                    btn2click = false;
                } else if (selectedImage2 == null) {
                    if (SharedSteps.hasTag((this.image2), (""))) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE2);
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
                if (btn3click) {
                    this.btn1 = false;
                    this.btn2 = false;
                    this.btn3 = true;
                    opendialog();
                    btn3click = false;
                } else if (selectedImage3 == null) {
                    if (SharedSteps.hasTag((this.image3), (""))) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE3);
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
                if (btn4click) {
                    this.btn1 = false;
                    this.btn2 = false;
                    this.btn3 = false;
                    this.btn4 = true;
                    opendialog();
                    btn4click = false;
                } else if (selectedImage4 == null) {
                    if (SharedSteps.hasTag((this.image4), (""))) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE4);
                    } else {
                        opendialog();
                    }
                    btn4click = true;
                } else {
                    opendialog();
                }
                break;
            default:
                // Views other than the four slots are ignored.
                return;
        }
    }

    /**
     * Inflates collage_4_7 without attaching it, since the fragment machinery adds the returned
     * view to the container itself, then binds the slots before returning.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewgroup, Bundle bundle) {
        this.rootview = layoutInflater.inflate(R.layout.collage_4_7, viewgroup, false);
        bindView();
        return this.rootview;
    }

    /**
     * Every slot acts only on ACTION_DROP, yet it returns true for all events, including
     * ACTION_DRAG_STARTED, which keeps the view signed up to receive the drop.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                ImageView targetImg = (ImageView) v;
                // The local state must be the PassObject made in dragTouchListener.onLongClick,
                // which carries the view the drag began on.
                Collage_4_7.PassObject passObject = (Collage_4_7.PassObject) event.getLocalState();
                ImageView sourceImg = (ImageView) passObject.view;
                // The drawable taken here belongs to the source slot; SharedSteps.dropPicture gets
                // both views and it, and its result goes on to SharedSteps.swapBack with the
                // source and target.
                Drawable targetDrawable = sourceImg.getDrawable();
                SharedSteps.swapBack(sourceImg, v, SharedSteps.dropPicture(targetImg, sourceImg, targetDrawable, v));
                break;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs onCreateView to have run first, since ivBackground is bound in bindView; idBackGround
     * is a drawable resource id.
     */
    public void setIvBackground(int idBackGround) {
        this.ivBackground.setImageResource(idBackGround);
    }

    /**
     * The value is split over the four sides with integer division, so 20 gives 10 on each side
     * and 7 gives 3; the container's layout params must be FrameLayout params or the cast fails.
     */
    public void setOuterMargin(int value) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        params.setMargins(value / 2, value / 2, value / 2, value / 2);
        fl_Container_Fragment.setLayoutParams(params);
    }

    /**
     * Carries the dragged view as drag local state; as an inner class, each instance also keeps a
     * reference to this fragment.
     */
    public class PassObject {
        public View view;

        public PassObject(View v) {
            this.view = v;
        }

    }

    /**
     * Starts a drag when a slot is long-pressed; its constructor is private, so only this fragment
     * creates it.
     */
    public final class dragTouchListener implements View.OnLongClickListener {


        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View v) {
            // The clip data is empty plain text; the view that onDrag needs travels in the local
            // state instead, which only reaches views in this activity.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            PassObject pass = new PassObject(v);
            // Flags of 0 start a drag within this app only, and returning true consumes the long
            // press, so the slot's click listener does not also fire.
            v.startDrag(data, shadowBuilder, pass, 0);
            return true;
        }
    }
}
