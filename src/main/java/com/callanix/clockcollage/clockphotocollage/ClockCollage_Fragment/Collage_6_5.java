/*
 * Runs a collage page with six photo slots that are filled from the system gallery, changed
 * through a photo editor, and swapped by dragging one slot onto another. onClick decides for each
 * tap whether to open the gallery or an options dialog. The dialog's change and edit actions start
 * activities, and their results come back to onActivityResult, which loads the chosen picture into
 * the right slot. The pictures and the slot being worked on are kept in static fields of
 * Spotface_ImageEditingActivity (editimage to editimage6, ImgID, SelectedImg, selectedUri,
 * isChanged), outside this fragment, so bindView can restore the slots whenever the view is
 * rebuilt. The views exist only after onCreateView, so setIvBackground and setOuterMargin depend
 * on it having run.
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

/**
 * The fragment is itself the click and drag listener for all six slots, and it tells them apart by
 * the view passed in.
 */
public class Collage_6_5 extends Fragment implements View.OnDragListener, View.OnClickListener {
    /**
     * Request codes name the slot that a gallery pick belongs to: 1 for slot one, 512 and 111 to
     * 114 for slots two to six, 20 for the editor and 200 for the change action. They must stay
     * distinct, because onActivityResult tests them in one else-if chain and the first match wins.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    public static final int SELECT_URI = 20;
    public LinearLayout fl_Container_Fragment;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    public ImageView image6;
    public ImageView ivBackground;
    private View rootview;
    /**
     * Null until a gallery pick for that slot succeeds in this fragment instance. onClick reads
     * null as "not picked here yet" and then checks the view's tag to tell a restored picture from
     * an empty slot.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public Uri selectedImage5;
    public Uri selectedImage6;
    /**
     * Set from ImgID by the dialog's change action. A successful REQUEST_CHANGE pick replaces the
     * photo of the first slot, in order 1 to 6, whose flag is true.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    public boolean btn5 = false;
    public boolean btn6 = false;
    /**
     * Used only by the dialog's change action. A successful result with this code skips the
     * per-slot branches and is routed by the btn flags.
     */
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    private int RESULT_LOAD_IMAGE5 = 113;
    private int RESULT_LOAD_IMAGE6 = 114;
    /**
     * Set once the first tap on a slot has taken the pick-or-dialog path. Cleared when that
     * gallery pick is cancelled, or when the next tap opens the dialog, so after a successful pick
     * the next tap on the same slot opens the options dialog.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;
    private boolean btn4click = false;
    private boolean btn5click = false;
    private boolean btn6click = false;

    /**
     * Starts a drag from the long-pressed slot. The clip data is empty text, and the dragged view
     * travels in the local state as a PassObject, which onDrag reads on drop.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new PassObject(view), 0);
            // Consuming the long press stops the release from also counting as a click, which
            // would otherwise open the gallery or the dialog.
            return true;
        }
    }

    /**
     * Carries the dragged view as the drag's local state, so the drop handler gets the source slot
     * as an object rather than through the clip data.
     */
    public class PassObject {
        public View view;

        public PassObject(View vw) {
            this.view = vw;
        }
    }

    /**
     * Gallery pick for slot one only; slots two to six start the same intent inline with their own
     * request codes.
     */
    private void openGallery() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every successful slot pick is matched
        // here, before the cancel branches and the edit or change handling further down.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            this.selectedImage = data.getData();
            Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
            Spotface_ImageEditingActivity.ImgID = 1;
            // Slot one passes the Uri and ImageList to SharedSteps.rememberPick and loads through
            // the request object it returns. Slots two to six append the URI string to ImageList
            // themselves after starting the load.
            RequestCreator request = SharedSteps.rememberPick(this.selectedImage, Spotface_ImageEditingActivity.ImageList).load(this.selectedImage.toString());
            // Decoding to 700 by 700 pixels limits memory use. The launcher icon shows while
            // loading and on failure, and into with a null callback gives no notice when loading
            // ends.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image1, null);
            // The tag holds the Uri. The edit action later reads it with toString, so both a Uri
            // tag and a restored String tag work.
            this.image1.setTag(this.selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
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
            Spotface_ImageEditingActivity.editimage3 = this.selectedImage3.toString();
            Spotface_ImageEditingActivity.ImgID = 3;
            RequestCreator request = Picasso.get().load(this.selectedImage3.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image3, null);
            this.image3.setTag(this.selectedImage3);
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage3.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {
            this.selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.editimage4 = this.selectedImage4.toString();
            Spotface_ImageEditingActivity.ImgID = 4;
            RequestCreator request = Picasso.get().load(this.selectedImage4.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image4, null);
            this.image4.setTag(this.selectedImage4);
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage4.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_OK) {
            this.selectedImage5 = data.getData();
            Spotface_ImageEditingActivity.editimage5 = this.selectedImage5.toString();
            Spotface_ImageEditingActivity.ImgID = 5;
            RequestCreator request = Picasso.get().load(this.selectedImage5.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image5, null);
            this.image5.setTag(this.selectedImage5);
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage5.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE6 && resultCode == Activity.RESULT_OK) {
            this.selectedImage6 = data.getData();
            Spotface_ImageEditingActivity.editimage6 = this.selectedImage6.toString();
            Spotface_ImageEditingActivity.ImgID = 6;
            RequestCreator request = Picasso.get().load(this.selectedImage6.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image6, null);
            this.image6.setTag(this.selectedImage6);
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage6.toString());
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
        } else if (requestCode != this.REQUEST_CHANGE || resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == SELECT_URI) {
                    // isChanged gates the update: the edit action clears it before starting the
                    // editor, so a return with it still false leaves the slot as it was.
                    if (Spotface_ImageEditingActivity.isChanged) {
                        // SelectedImg names the slot the edit action opened and is cleared after
                        // use. An unmatched value loads nothing but still resets isChanged below.
                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            // editimage now holds the edited picture, so bindView restores the
                            // edited version rather than the original pick.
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
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img6")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image6);
                            image6.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage6 = Spotface_ImageEditingActivity.selectedUri;
                        }
                        Spotface_ImageEditingActivity.isChanged = false;
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        } else if (this.btn1) {
            this.selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
            RequestCreator request = Picasso.get().load(this.selectedImage.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image1, null);
            this.image1.setTag(this.selectedImage);
            // Cleared once used; the change action sets every flag again before each pick.
            this.btn1 = false;
            return;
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
            return;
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
            return;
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
            return;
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
            return;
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
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself. bindView reads rootview, so it must be assigned first.
        this.rootview = inflater.inflate(R.layout.collage_6_5, container, false);
        bindView();
        return this.rootview;
    }

    /**
     * Wires every slot to the shared listeners, sets each tag to the empty string, and then
     * restores slots from the static editimage fields. The empty tag is what onClick tests to find
     * an unfilled slot.
     */
    private void bindView() {
        this.fl_Container_Fragment = this.rootview.findViewById(R.id.fl_Container_Fragment);
        this.ivBackground = this.rootview.findViewById(R.id.imgbg);
        this.image1 = this.rootview.findViewById(R.id.image1);
        this.image1.setOnLongClickListener(new dragTouchListener());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);
        // Clips the drawn picture to the view's outline, so a shaped background also shapes the
        // photo.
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
        this.image1.setTag("");
        this.image2.setTag("");
        this.image3.setTag("");
        this.image4.setTag("");
        this.image5.setTag("");
        this.image6.setTag("");
        // Restore images that were already chosen for this collage
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            // The restored tag is a String and selectedImage stays null, so onClick reaches its
            // tag test and opens the dialog for this slot on the first tap.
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
    }

    @Override
    public boolean onDrag(View viewTpPAss, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView imageViewFrom = (ImageView) viewTpPAss;
            ImageView imageViewTO = (ImageView) ((PassObject) event.getLocalState()).view;
            SharedSteps.swapBack(imageViewTO, viewTpPAss, SharedSteps.dropPicture(imageViewFrom, imageViewTO, imageViewTO.getDrawable(), viewTpPAss));
        }
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving
        // the later drop event.
        return true;
    }

    /**
     * Shows the options for the slot in ImgID: change starts a new gallery pick, edit opens
     * SpotFace_PhotoEditActivity, and cancel only closes the dialog. Both actions read ImgID when
     * tapped, so onClick sets it before calling this.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView edit = dialog.findViewById(R.id.txtedit);
        TextView cancel = dialog.findViewById(R.id.txtcancel);
        dialog.findViewById(R.id.txtchangeimage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked photo is routed by the btn flags in onActivityResult, which this
                // dialog sets from ImgID.
                Collage_6_5.this.btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                Collage_6_5.this.btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                Collage_6_5.this.btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                Collage_6_5.this.btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                Collage_6_5.this.btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                Collage_6_5.this.btn6 = Spotface_ImageEditingActivity.ImgID == 6;
                // The REQUEST_CHANGE code makes onActivityResult skip the per-slot branches and
                // use the btn flags just set.
                Collage_6_5.this.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Collage_6_5.this.REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the slot's current picture to the editor through the static selectedUri,
                // read from the tag. An unfilled slot passes the empty string, and an ImgID
                // outside 1 to 6 starts nothing.
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    Spotface_ImageEditingActivity.selectedUri = Collage_6_5.this.image1.getTag().toString();
                    Collage_6_5.this.startActivityForResult(new Intent(Collage_6_5.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = Collage_6_5.this.image2.getTag().toString();
                    Collage_6_5.this.startActivityForResult(new Intent(Collage_6_5.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = Collage_6_5.this.image3.getTag().toString();
                    Collage_6_5.this.startActivityForResult(new Intent(Collage_6_5.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = Collage_6_5.this.image4.getTag().toString();
                    Collage_6_5.this.startActivityForResult(new Intent(Collage_6_5.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";
                    Spotface_ImageEditingActivity.selectedUri = Collage_6_5.this.image5.getTag().toString();
                    Collage_6_5.this.startActivityForResult(new Intent(Collage_6_5.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 6) {
                    Spotface_ImageEditingActivity.SelectedImg = "img6";
                    Spotface_ImageEditingActivity.selectedUri = Collage_6_5.this.image6.getTag().toString();
                    Collage_6_5.this.startActivityForResult(new Intent(Collage_6_5.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // Reset before the editor gets control, since starting an activity does not run it
                // inline. onActivityResult applies the edit only if isChanged is true on return.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Copying the current attributes keeps the dialog's other window settings. Only the size
        // changes.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image1) {
            Spotface_ImageEditingActivity.ImgID = 1;
            // The flags set in this branch mark this slot for a change result. The dialog's change
            // action then recomputes all six of them from ImgID.
            if (this.btn1click) {
                this.btn1 = true;
                this.btn2 = false;
                opendialog();
                this.btn1click = false;
            } else if (this.selectedImage == null) {
                // SharedSteps.hasTag with the empty string is the test for a slot that bindView
                // left unfilled.
                if (SharedSteps.hasTag(this.image1, "")) {
                    openGallery();
                } else {
                    opendialog();
                }
                // Set even when the dialog opened instead of the gallery, so the next tap takes
                // the branch above.
                this.btn1click = true;
            } else {
                opendialog();
            }
        } else if (v.getId() == R.id.image2) {
            Spotface_ImageEditingActivity.ImgID = 2;
            if (this.btn2click) {
                this.btn2 = true;
                this.btn1 = false;
                opendialog();
                this.btn2click = false;
            } else if (this.selectedImage2 == null) {
                if (SharedSteps.hasTag(this.image2, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.RESULT_LOAD_IMAGE2);
                } else {
                    opendialog();
                }
                this.btn2click = true;
            } else {
                opendialog();
            }
        } else if (v.getId() == R.id.image3) {
            Spotface_ImageEditingActivity.ImgID = 3;
            if (this.btn3click) {
                this.btn2 = false;
                this.btn1 = false;
                this.btn3 = true;
                opendialog();
                this.btn3click = false;
            } else if (this.selectedImage3 == null) {
                if (SharedSteps.hasTag(this.image3, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.RESULT_LOAD_IMAGE3);
                } else {
                    opendialog();
                }
                this.btn3click = true;
            } else {
                opendialog();
            }
        } else if (v.getId() == R.id.image4) {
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
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.RESULT_LOAD_IMAGE4);
                } else {
                    opendialog();
                }
                this.btn4click = true;
            } else {
                opendialog();
            }
        } else if (v.getId() == R.id.image5) {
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
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.RESULT_LOAD_IMAGE5);
                } else {
                    opendialog();
                }
                this.btn5click = true;
            } else {
                opendialog();
            }
        } else if (v.getId() == R.id.image6) {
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
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.RESULT_LOAD_IMAGE6);
                } else {
                    opendialog();
                }
                this.btn6click = true;
            } else {
                opendialog();
            }
        }
    }

    /**
     * Replaces the picture shown behind the slots. ivBackground is assigned in bindView, so this
     * needs onCreateView to have run.
     */
    public void setIvBackground(int resourceId) {
        this.ivBackground.setImageResource(resourceId);
    }

    /**
     * Applies half the margin on each side using integer division: a margin of 20 gives 10 per
     * side, and a margin of 5 gives 2. The cast requires the container's parent to give it
     * FrameLayout layout params.
     */
    public void setOuterMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.fl_Container_Fragment.getLayoutParams();
        params.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        this.fl_Container_Fragment.setLayoutParams(params);
    }
}
