/*
 * A collage screen with six photo slots. Each slot is filled from the system gallery, changed or
 * edited through a small dialog, and swapped with another slot by long-press drag and drop.
 * Tapping a slot records its number in Spotface_ImageEditingActivity.ImgID and, depending on the
 * per-slot click flags, either launches a gallery pick with that slot's own request code or opens
 * the dialog. onActivityResult reads the request code back to decide which slot to load. The
 * current picture of each slot lives in Spotface_ImageEditingActivity's static editimage fields,
 * and bindView reloads the slots from them when the view is rebuilt. Several static fields of that
 * activity act as shared state between this fragment and the screens it starts: ImgID,
 * SelectedImg, selectedUri, isChanged and ImageList.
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
 * A single instance acts as the click listener and the drag listener for all six slots. It tells
 * slots apart by view id on click and by the target view on drop.
 */
public class Collage_6_1 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * image1 to image6 are the six slots, looked up in bindView, and each has its own Uri field
     * and flag set. ivBackground is the layer that setIvBackground repaints.
     */
    public ImageView image1, image2, image3, image4, image5, image6, ivBackground;
    public LinearLayout fl_Container_Fragment;
    /**
     * Request code for the photo edit screen. Its result is handled only in the final RESULT_OK
     * branch of onActivityResult.
     */
    public static final int SELECT_URI = 20;
    /**
     * Routing flags for a replacement pick. The dialog's change action sets exactly one of them
     * from ImgID before launching REQUEST_CHANGE, and the matching branch clears it after loading.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false, btn5 = false, btn6 = false;
    /**
     * Request code for a first pick into slot 1. It is shared with openGallery, so a slot 1 result
     * and a cancel both match on it.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Each value is different so that onActivityResult can tell which slot a gallery result
     * belongs to. For example, a result with code 113 is loaded into image5.
     */
    private int REQUEST_CHANGE = 200, RESULT_LOAD_IMAGE2 = 512, RESULT_LOAD_IMAGE3 = 111, RESULT_LOAD_IMAGE4 = 112, RESULT_LOAD_IMAGE5 = 113, RESULT_LOAD_IMAGE6 = 114;

    /**
     * Set after a tap that starts the gallery or opens the dialog on an empty-Uri slot, so the
     * next tap on that slot goes straight to the dialog. A cancelled pick clears it again, so the
     * next tap reopens the gallery.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false, btn5click = false, btn6click = false;
    private View rootview;
    /**
     * Uris from pick results in this fragment instance. They stay null after the view is rebuilt,
     * so onClick then decides from the view tag instead.
     */
    public Uri selectedImage, selectedImage2, selectedImage3, selectedImage4, selectedImage5, selectedImage6;

    /**
     * Dispatches by request code first and result code second. The OK first-pick branches for
     * slots 1 to 6 come first, then the matching cancels, then REQUEST_CHANGE, and last the edit
     * screen's SELECT_URI. Any other combination is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // First pick into slot 1. ImgID and editimage are recorded so that the dialog and bindView
        // refer to this slot and this picture.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();

            // Only slot 1 passes through SharedSteps.rememberPick together with ImageList. The
            // other slots call Picasso.get() directly and append to ImageList themselves.
            RequestCreator imageLoder = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // The image is decoded at 700 x 700, and the launcher icon is shown while it loads and
            // if it fails. into(..., null) sets no completion callback.
            imageLoder.resize(700, 700);
            imageLoder.placeholder(R.mipmap.ic_launcher);
            imageLoder.error(R.mipmap.ic_launcher);
            imageLoder.into(image1, null);
            // The tag is what the dialog's edit action reads back as selectedUri, and what
            // SharedSteps.hasTag checks in onClick.
            image1.setTag(selectedImage);

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {

            // Slots 2 to 6 repeat slot 1's steps with their own Uri field, their own editimage
            // field and their own ImgID value.
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
            RequestCreator imageLoder = Picasso.get().load(selectedImage2.toString());
            imageLoder.resize(700, 700);
            imageLoder.placeholder(R.mipmap.ic_launcher);
            imageLoder.error(R.mipmap.ic_launcher);
            imageLoder.into(image2, null);
            image2.setTag(selectedImage2);
            // Only first picks append to ImageList. The REQUEST_CHANGE replacements further down
            // add nothing.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {

            selectedImage3 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
            RequestCreator imageLoder = Picasso.get().load(selectedImage3.toString());
            imageLoder.resize(700, 700);
            imageLoder.placeholder(R.mipmap.ic_launcher);
            imageLoder.error(R.mipmap.ic_launcher);
            imageLoder.into(image3, null);
            image3.setTag(selectedImage3);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage3.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {

            selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 4;
            Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
            RequestCreator imageLoder = Picasso.get().load(selectedImage4.toString());
            imageLoder.resize(700, 700);
            imageLoder.placeholder(R.mipmap.ic_launcher);
            imageLoder.error(R.mipmap.ic_launcher);
            imageLoder.into(image4, null);
            image4.setTag(selectedImage4);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage4.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_OK) {

            selectedImage5 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 5;
            Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();
            RequestCreator imageLoder = Picasso.get().load(selectedImage5.toString());
            imageLoder.resize(700, 700);
            imageLoder.placeholder(R.mipmap.ic_launcher);
            imageLoder.error(R.mipmap.ic_launcher);
            imageLoder.into(image5, null);
            image5.setTag(selectedImage5);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage5.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE6 && resultCode == Activity.RESULT_OK) {

            selectedImage6 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 6;
            Spotface_ImageEditingActivity.editimage6 = selectedImage6.toString();
            RequestCreator imageLoder = Picasso.get().load(selectedImage6.toString());
            imageLoder.resize(700, 700);
            imageLoder.placeholder(R.mipmap.ic_launcher);
            imageLoder.error(R.mipmap.ic_launcher);
            imageLoder.into(image6, null);
            image6.setTag(selectedImage6);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage6.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            // On a cancelled first pick the slot's click flag is cleared, so that the next tap on
            // the same slot opens the gallery again instead of the dialog.
            btn1click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            btn4click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_CANCELED) {
            btn5click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE6 && resultCode == Activity.RESULT_CANCELED) {
            btn6click = false;
        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {

            // Only the first raised flag is used. If ImgID was outside 1 to 6 when the change
            // action ran, every flag is false and the result is dropped.
            if (btn1) {
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                RequestCreator imageLoder = Picasso.get().load(selectedImage.toString());
                imageLoder.resize(700, 700);
                imageLoder.placeholder(R.mipmap.ic_launcher);
                imageLoder.error(R.mipmap.ic_launcher);
                imageLoder.into(image1, null);
                image1.setTag(selectedImage);

                // Cleared once used; the change action sets every flag again before each pick.
                btn1 = false;

            } else if (btn2) {

                selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                RequestCreator imageLoder = Picasso.get().load(selectedImage2.toString());
                imageLoder.resize(700, 700);
                imageLoder.placeholder(R.mipmap.ic_launcher);
                imageLoder.error(R.mipmap.ic_launcher);
                imageLoder.into(image2, null);
                image2.setTag(selectedImage2);

                btn2 = false;

            } else if (btn3) {

                selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
                RequestCreator imageLoder = Picasso.get().load(selectedImage3.toString());
                imageLoder.resize(700, 700);
                imageLoder.placeholder(R.mipmap.ic_launcher);
                imageLoder.error(R.mipmap.ic_launcher);
                imageLoder.into(image3, null);
                image3.setTag(selectedImage3);
                btn3 = false;

            } else if (btn4) {

                selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
                RequestCreator imageLoder = Picasso.get().load(selectedImage4.toString());
                imageLoder.resize(700, 700);
                imageLoder.placeholder(R.mipmap.ic_launcher);
                imageLoder.error(R.mipmap.ic_launcher);
                imageLoder.into(image4, null);
                image4.setTag(selectedImage4);

                btn4 = false;

            } else if (btn5) {

                selectedImage5 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 5;
                Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();
                RequestCreator imageLoder = Picasso.get().load(selectedImage5.toString());
                imageLoder.resize(700, 700);
                imageLoder.placeholder(R.mipmap.ic_launcher);
                imageLoder.error(R.mipmap.ic_launcher);
                imageLoder.into(image5, null);
                image5.setTag(selectedImage5);

                btn5 = false;

            } else if (btn6) {

                selectedImage6 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 6;
                Spotface_ImageEditingActivity.editimage6 = selectedImage6.toString();
                RequestCreator imageLoder = Picasso.get().load(selectedImage6.toString());
                imageLoder.resize(700, 700);
                imageLoder.placeholder(R.mipmap.ic_launcher);
                imageLoder.error(R.mipmap.ic_launcher);
                imageLoder.into(image6, null);
                image6.setTag(selectedImage6);

                btn6 = false;
            }

        } else if (resultCode == Activity.RESULT_OK) {
            // Reached only for RESULT_OK results whose code matched none of the earlier branches.
            // Here that means a return from SpotFace_PhotoEditActivity.
            if (requestCode == SELECT_URI) {

                // The edit action sets isChanged to false before launching the edit screen. The
                // edited Uri is applied only if isChanged has become true by the time the screen
                // returns.
                if (Spotface_ImageEditingActivity.isChanged) {

                    // SelectedImg, set by the edit action, names the slot. For example, "img3"
                    // loads selectedUri into image3 and stores it in editimage3.
                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                        image1.setTag(Spotface_ImageEditingActivity.selectedUri);

                        // SelectedImg is cleared so that a later edit result without a fresh
                        // selection matches no slot.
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
                        // selectedUri is assigned from a String in the edit action, so calling
                        // toString here yields the same text as the plain tags used for slots 1 to
                        // 4.
                        image5.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri;

                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img6")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image6);
                        image6.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                        Spotface_ImageEditingActivity.SelectedImg = "";

                        Spotface_ImageEditingActivity.editimage6 = Spotface_ImageEditingActivity.selectedUri;

                    }

                    // The change flag is reset, so another SELECT_URI result is only applied if
                    // isChanged is set to true again.
                    Spotface_ImageEditingActivity.isChanged = false;

                }
            }
        }
    }

    /**
     * Must run after rootview is inflated. For each slot it wires a long press to start a drag, a
     * tap to this.onClick and drops to this.onDrag. It then rebuilds the slot's tag and picture
     * from the static editimage fields.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);
        image1 = rootview.findViewById(R.id.image1);
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clips the picture to the view's outline, so the image follows the slot's background
        // shape.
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

        // An empty tag marks the slot as empty, which is the state onClick tests with
        // SharedSteps.hasTag before opening the gallery.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");
        image6.setTag("");

        // A non-empty static path is restored into the slot with the same tag, so the pictures
        // survive when the fragment's view is recreated.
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
     * The slot 1 gallery pick. Its result comes back as RESULT_LOAD_IMAGE.
     */
    private void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
    }

    /**
     * Builds the slot dialog with three actions: change, edit and cancel. Each action acts on the
     * slot in ImgID, which onClick sets before calling this method.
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
                // Picks a replacement image; the result arrives as REQUEST_CHANGE and is routed by
                // the btn flags, set here from ImgID.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                btn6 = Spotface_ImageEditingActivity.ImgID == 6;
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });

        // Hands the tapped slot to SpotFace_PhotoEditActivity through static fields instead of
        // Intent extras. The result comes back as SELECT_URI.
        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    // The tag can hold a Uri or a String. toString gives the same text in both
                    // cases.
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

                // isChanged is set to false at launch time, so a stale true value from an earlier
                // edit cannot apply this result to the wrong picture.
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

        // The window size is changed on the shown dialog. It stretches to the full screen width
        // while its height follows the content.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * The first tap on a slot with no Uri and an empty tag opens the gallery. A tap on a filled
     * slot opens the dialog. After a completed pick, the raised click flag sends the next tap to
     * the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image1:
                // ImgID is recorded before any branch runs, because the dialog actions and the
                // REQUEST_CHANGE routing both read it.
                Spotface_ImageEditingActivity.ImgID = 1;
                // This branch is taken after a completed pick, or after a dialog opened from a
                // restored slot. The flag is consumed here, so the following tap tests the Uri and
                // tag again.
                if (btn1click) {
                    // Raises this slot's flag; the change action sets every flag again from ImgID.
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else {
                    // A null Uri means no pick happened in this instance. The tag then decides
                    // whether the slot holds a picture restored by bindView.
                    if (selectedImage == null) {
                        // With an empty tag the slot has nothing to edit, so the gallery is
                        // opened. A restored, non-empty tag opens the dialog instead.
                        if (SharedSteps.hasTag(image1, "")) {
                            openGallery();
                        } else {
                            opendialog();
                        }
                        // The flag is raised whether the gallery or the dialog was opened. Only a
                        // cancelled pick lowers it again.
                        btn1click = true;
                    } else {
                        // The slot already holds a picked Uri, so the dialog opens without
                        // touching the click flag.
                        opendialog();
                    }
                }
                break;

            // Slots 2 to 6 follow slot 1's pattern. On a flagged tap they also clear the routing
            // flags of lower-numbered slots before opening the dialog.
            case R.id.image2:
                Spotface_ImageEditingActivity.ImgID = 2;
                if (btn2click) {
                    btn2 = true;
                    btn1 = false;
                    opendialog();
                    btn2click = false;
                } else {
                    if (selectedImage2 == null) {
                        if (SharedSteps.hasTag(image2, "")) {
                            // The gallery pick is launched with slot 2's own request code, so the
                            // result is loaded into image2.
                            startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE2);

                        } else {
                            opendialog();
                        }
                        btn2click = true;
                    } else {
                        opendialog();
                    }
                }
                break;

            case R.id.image3:
                Spotface_ImageEditingActivity.ImgID = 3;
                if (btn3click) {
                    btn2 = false;
                    btn1 = false;
                    btn3 = true;
                    opendialog();
                    btn3click = false;
                } else {
                    if (selectedImage3 == null) {
                        if (SharedSteps.hasTag(image3, "")) {
                            startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE3);
                        } else {
                            opendialog();
                        }
                        btn3click = true;
                    } else {
                        opendialog();
                    }
                }
                break;

            case R.id.image4:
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
                        if (SharedSteps.hasTag(image4, "")) {
                            startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE4);
                        } else {
                            opendialog();
                        }
                        btn4click = true;
                    } else {
                        opendialog();
                    }
                }
                break;

            case R.id.image5:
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
                        if (SharedSteps.hasTag(image5, "")) {
                            startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE5);
                        } else {
                            opendialog();
                        }
                        btn5click = true;
                    } else {
                        opendialog();
                    }
                }
                break;

            case R.id.image6:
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
                        if (SharedSteps.hasTag(image6, "")) {
                            startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE6);
                        } else {
                            opendialog();
                        }
                        btn6click = true;
                    } else {
                        opendialog();
                    }
                }
                break;
        }
    }

    /**
     * The layout is inflated first because bindView looks up every view from rootview.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.collage_6_1, container, false);
        bindView();
        return rootview;
    }

    /**
     * Only ACTION_DROP does work. The dragged slot comes from the local state attached in
     * onLongClick, and the drop target is the view v.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView container = (ImageView) v;
            // The cast assumes the drag was started by dragTouchListener, the only code shown that
            // attaches a PassObject.
            PassObject obj = (PassObject) event.getLocalState();
            ImageView view = (ImageView) obj.view;
            // The result of SharedSteps.dropPicture, called with the target, the dragged view and
            // its drawable, is passed on to SharedSteps.swapBack together with both views.
            SharedSteps.swapBack(view, v, SharedSteps.dropPicture(container, view, view.getDrawable(), v));
        }
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps each slot
        // registered to receive the rest of the drag, and therefore the drop.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Replaces the picture behind the slots with a drawable resource. It must be called after
     * onCreateView, because ivBackground is null until then.
     */
    public void setIvBackground(int res) {
        ivBackground.setImageResource(res);
    }

    /**
     * Carries the dragged view as the drag's local state, so onDrag can find which slot the
     * picture came from.
     */
    public class PassObject {
        public View view;

        public PassObject(View v) {
            view = v;
        }
    }

    /**
     * Long-press listener that turns a slot into a drag source. The constructor is private, but
     * the enclosing fragment can still create it in bindView.
     */
    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View v) {
            // The clip data is empty text. The real payload travels in the local state, which is
            // only visible within this process.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            // The shadow is drawn from the pressed view itself. Flag 0 means a plain drag that
            // stays inside this app.
            v.startDrag(data, shadowBuilder, new PassObject(v), 0);
            // Returns true to consume the long press, so no click is delivered to onClick after
            // the drag starts.
            return true;
        }
    }

    /**
     * Sets an equal inset on all four sides of the slot container. Each side gets half the value,
     * by integer division: 20 gives 10 per side, and 5 gives 2. The container's layout params must
     * be FrameLayout params, and the method can only run after onCreateView.
     */
    public void setOuterMargin(int value) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        params.setMargins(value / 2, value / 2, value / 2, value / 2);
        fl_Container_Fragment.setLayoutParams(params);
    }
}
