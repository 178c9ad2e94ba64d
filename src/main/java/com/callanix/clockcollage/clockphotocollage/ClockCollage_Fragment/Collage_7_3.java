/*
 * Fills a seven-slot photo collage, where each ImageView slot can be filled from the gallery,
 * replaced, sent to an editor, or swapped with another slot by dragging. A tap goes through
 * onClick, which either starts a gallery pick with a request code for that slot or opens a dialog.
 * The dialog's actions start a replacement pick or the editor, and onActivityResult then loads the
 * returned image into the matching slot. State is shared through static fields of
 * Spotface_ImageEditingActivity: ImgID names the slot last tapped, editimage through editimage7
 * hold each slot's image string so bindView can reload them when the view is rebuilt, and
 * SelectedImg, selectedUri and isChanged carry an edit round trip. setIvBackground and
 * setOuterMargin need onCreateView to have run first, since the views they touch are looked up in
 * bindView.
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

public class Collage_7_3 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Request code for the first gallery pick of slot 1. It is compared with requestCode in
     * onActivityResult, so its value must differ from every other request code in this class.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    private View rootview;
    public LinearLayout fl_Container_Fragment;
    public ImageView ivBackground;
    /**
     * One Uri per slot, in slot order. Each stays null until a gallery pick for that slot returns
     * in this fragment instance, and onClick treats null as "no pick yet" when it chooses between
     * the gallery and the dialog.
     */
    public Uri selectedImage, selectedImage2, selectedImage3, selectedImage4, selectedImage5, selectedImage6, selectedImage7;
    /**
     * The seven collage slots found in bindView. Each slot's tag holds its current image, as a Uri
     * after a pick or as a String after a restore or edit. It holds the empty string while the
     * slot has no image, and the dialog's edit action reads the tag back with toString().
     */
    public ImageView image1, image2, image3, image4, image5, image6, image7;
    /**
     * These flags mark which slot a pending REQUEST_CHANGE result belongs to. The dialog's change
     * action sets them from ImgID and onActivityResult clears them once applied. onActivityResult
     * tests btn1 through btn7 in order.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false, btn5 = false, btn6 = false, btn7 = false;
    /**
     * Request code shared by replacement picks for every slot. The slot is recovered from the btn1
     * to btn7 flags rather than from the code itself.
     */
    private int REQUEST_CHANGE = 200;
    /**
     * First-pick request codes for slots 2 to 7. All of these, plus RESULT_LOAD_IMAGE,
     * REQUEST_CHANGE and SELECT_URI, must stay distinct, because onActivityResult tells results
     * apart by request code alone.
     */
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112, RESULT_LOAD_IMAGE5 = 113, RESULT_LOAD_IMAGE6 = 114, RESULT_LOAD_IMAGE7 = 115;
    /**
     * Per-slot toggles used by onClick. A slot's toggle is set when a tap on an unpicked slot
     * opens the gallery or dialog, and cleared on the following tap or when the gallery pick is
     * cancelled. This makes the next tap after a first pick open the dialog.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false, btn5click = false, btn6click = false, btn7click = false;
    /**
     * Request code for the editor round trip. It is static final so it can serve as a compile-time
     * constant in the switch in onActivityResult.
     */
    public static final int SELECT_URI = 20;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Slot 1 first pick. The URI is stored as this slot's selection, ImgID is set to 1, and
        // the string is saved in editimage so bindView can restore it later.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();

            // Slot 1 builds its Picasso request through SharedSteps.rememberPick, passing the
            // picked URI and ImageList. Slots 2 to 7 instead call Picasso.get() and append to
            // ImageList themselves after loading.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Picasso decodes the image down to 700 by 700 pixels before showing it. The launcher
            // icon is displayed while loading and if loading fails.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            // A null callback means nothing is notified when the load finishes or fails.
            request.into(image1, null);
            // The tag now holds the Uri, so the slot no longer counts as empty for onClick and
            // bindView, and the dialog's edit action can read it back.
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
            // Every successful first pick for slots 2 to 7 appends the picked URI string to the
            // shared ImageList. Picking twice for one slot would append twice.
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
        } else if (requestCode == RESULT_LOAD_IMAGE7 && resultCode == Activity.RESULT_OK) {
            selectedImage7 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 7;
            Spotface_ImageEditingActivity.editimage7 = selectedImage7.toString();
            RequestCreator request = Picasso.get().load(selectedImage7.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image7, null);
            image7.setTag(selectedImage7);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage7.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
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
        } else if (requestCode == RESULT_LOAD_IMAGE7 && resultCode == Activity.RESULT_CANCELED) {
            btn7click = false;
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
                // Clearing the flag after use keeps a later REQUEST_CHANGE result from landing in
                // this slot unless the dialog sets it again.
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
            } else if (btn6) {
                selectedImage6 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 6;
                Spotface_ImageEditingActivity.editimage6 = selectedImage6.toString();
                RequestCreator request = Picasso.get().load(selectedImage6.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image6, null);
                image6.setTag(selectedImage6);
                btn6 = false;
            } else if (btn7) {
                selectedImage7 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 7;
                Spotface_ImageEditingActivity.editimage7 = selectedImage7.toString();
                RequestCreator request = Picasso.get().load(selectedImage7.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image7, null);
                image7.setTag(selectedImage7);
                btn7 = false;
            } } else if (resultCode == Activity.RESULT_OK) {

                // Only SELECT_URI is handled among the remaining OK results, so any other request
                // code with RESULT_OK falls through and does nothing.
                switch (requestCode) {
                    case SELECT_URI:


                        // The edited image is applied only if isChanged is true when the result
                        // arrives. The dialog's edit action sets it to false before the editor
                        // returns. For example, with SelectedImg "img3", the URI in selectedUri is
                        // loaded into image3 and saved to editimage3.
                        if (Spotface_ImageEditingActivity.isChanged) {
                            if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                                image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                                // Clearing SelectedImg stops a later SELECT_URI result from being
                                // applied to this slot again.
                                Spotface_ImageEditingActivity.SelectedImg = "";
                                // Saving the edited URI in editimage makes bindView show the
                                // edited version when the view is rebuilt.
                                Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri.toString();
                            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image2);
                                image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                                Spotface_ImageEditingActivity.SelectedImg = "";
                                Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri.toString();
                            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {
                                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image3);
                                image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                                Spotface_ImageEditingActivity.SelectedImg = "";
                                Spotface_ImageEditingActivity.editimage3 = Spotface_ImageEditingActivity.selectedUri.toString();
                            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {
                                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image4);
                                image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                                Spotface_ImageEditingActivity.SelectedImg = "";
                                Spotface_ImageEditingActivity.editimage4 = Spotface_ImageEditingActivity.selectedUri.toString();
                            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img5")) {
                                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image5);
                                image5.setTag(Spotface_ImageEditingActivity.selectedUri);
                                Spotface_ImageEditingActivity.SelectedImg = "";
                                Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri.toString();
                            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img6")) {
                                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image6);
                                image6.setTag(Spotface_ImageEditingActivity.selectedUri);
                                Spotface_ImageEditingActivity.SelectedImg = "";
                                Spotface_ImageEditingActivity.editimage6 = Spotface_ImageEditingActivity.selectedUri.toString();
                            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img7")) {
                                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image7);
                                image7.setTag(Spotface_ImageEditingActivity.selectedUri);
                                Spotface_ImageEditingActivity.SelectedImg = "";
                                Spotface_ImageEditingActivity.editimage7 = Spotface_ImageEditingActivity.selectedUri.toString();
                            }

                            // Reset so that a later SELECT_URI result without a new change is
                            // ignored.
                            Spotface_ImageEditingActivity.isChanged = false;
                        }
                        break;


                }
            }

    }

    /**
     * Looks up the container, background and seven slots under rootview, so it must run after
     * inflation in onCreateView. Each slot gets long-click drag, tap and drop handling. Slots are
     * first marked empty, then refilled from the static editimage strings, which must be non-null
     * for equalsIgnoreCase to be called on them.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);

        image1 = rootview.findViewById(R.id.image1);
        // Each slot gets its own dragTouchListener. A long click starts a drag whose local state
        // names the pressed slot.
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clips the drawn image to the view's outline, so the picture follows the shape of the
        // slot's background.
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
        image7 = rootview.findViewById(R.id.image7);
        image7.setOnLongClickListener(new dragTouchListener());
        image7.setOnClickListener(this);
        image7.setOnDragListener(this);
        image7.setClipToOutline(true);
        // Every slot starts with an empty-string tag, which onClick reads through
        // SharedSteps.hasTag as "no image yet". The checks below then overwrite the tags of slots
        // with saved images.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");
        image6.setTag("");
        image7.setTag("");

        // A non-empty saved string means the slot already had an image, for example before the
        // fragment's view was recreated. The tag is set to that string and the image is reloaded,
        // so the slot counts as filled.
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

        if (!Spotface_ImageEditingActivity.editimage7.equalsIgnoreCase("")) {
            image7.setTag(Spotface_ImageEditingActivity.editimage7);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage7.toString(), image7);
        }
    }

    /**
     * Opens the system image picker for slot 1 only. Slots 2 to 7 build the same intent inline in
     * onClick with their own request codes.
     */
    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE);
    }

    /**
     * Builds and shows the per-slot action dialog with three actions: change, edit and cancel.
     * Every action works on the slot named by the static ImgID, which onClick sets before calling
     * this method.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        TextView textView = dialog.findViewById(R.id.txtchangeimage);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Exactly one flag becomes true when ImgID is 1 to 7, and onActivityResult uses it
                // to route the REQUEST_CHANGE result to that slot. For example, ImgID 4 leaves
                // only btn4 true.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                btn6 = Spotface_ImageEditingActivity.ImgID == 6;
                btn7 = Spotface_ImageEditingActivity.ImgID == 7;
                // The picker is started before the dialog is dismissed. The result arrives later
                // through onActivityResult with REQUEST_CHANGE.
                startActivityForResult(photoPickerIntent, REQUEST_CHANGE);
                dialog.dismiss();
            }
        });

        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hands the tapped slot to the editor through static fields: SelectedImg names the
                // slot as "img" plus its number, and selectedUri is the slot's current tag as a
                // string. SELECT_URI brings the result back to onActivityResult.
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    // getTag() may be a Uri or a String at this point, and toString() turns either
                    // into the URI text.
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), Collage_7_3.SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), Collage_7_3.SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), Collage_7_3.SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = image4.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), Collage_7_3.SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";
                    Spotface_ImageEditingActivity.selectedUri = image5.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), Collage_7_3.SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 6) {
                    Spotface_ImageEditingActivity.SelectedImg = "img6";
                    Spotface_ImageEditingActivity.selectedUri = image6.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), Collage_7_3.SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 7) {
                    Spotface_ImageEditingActivity.SelectedImg = "img7";
                    Spotface_ImageEditingActivity.selectedUri = image7.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), Collage_7_3.SELECT_URI);
                } else {
                    Spotface_ImageEditingActivity.isChanged = false;
                    dialog.dismiss();
                    return;
                }
                // isChanged is cleared right after the editor is launched. onActivityResult
                // applies the edit only if it has become true again by the time the SELECT_URI
                // result arrives.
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
        // The dialog's window is resized after show(). copyFrom keeps all of the window's other
        // attributes and only stretches it to full width with content height.
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image1:
                Spotface_ImageEditingActivity.ImgID = 1;
                // This is the tap after a first tap on a slot that was not yet picked. It opens
                // the dialog and clears the toggle, so the following tap goes by selectedImage
                // again.
                if (btn1click) {
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else if (selectedImage == null) {

                    // An empty tag means the slot has never shown an image, so the gallery opens.
                    // A tag restored by bindView opens the dialog instead, even though
                    // selectedImage is still null.
                    if (SharedSteps.hasTag(image1, "")) {
                        openGallery();
                    } else {
                        opendialog();
                    }
                    // The toggle is set whether the gallery or the dialog opened. It is cleared
                    // only by the next tap or by a cancelled gallery pick.
                    btn1click = true;
                } else {
                    // After a gallery pick for this slot in this fragment instance, every further
                    // tap opens the dialog.
                    opendialog();
                }
                break;
            case R.id.image2:
                // Slot 2 follows the same three-way logic as slot 1, but starts the gallery inline
                // with RESULT_LOAD_IMAGE2.
                Spotface_ImageEditingActivity.ImgID = 2;
                if (btn2click) {
                    btn2 = true;
                    btn1 = false;
                    opendialog();
                    btn2click = false;
                } else if (selectedImage2 == null) {


                    if (SharedSteps.hasTag(image2, "")) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE2);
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
                    btn2 = false;
                    btn1 = false;
                    btn3 = true;
                    opendialog();
                    btn3click = false;
                } else if (selectedImage3 == null) {

                    if (SharedSteps.hasTag(image3, "")) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE3);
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
                    btn2 = false;
                    btn1 = false;
                    btn3 = false;
                    btn4 = true;
                    opendialog();
                    btn4click = false;
                } else if (selectedImage4 == null) {

                    if (SharedSteps.hasTag(image4, "")) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE4);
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
                if (btn5click) {
                    btn2 = false;
                    btn1 = false;
                    btn3 = false;
                    btn4 = false;
                    btn5 = true;
                    opendialog();
                    btn5click = false;
                } else if (selectedImage5 == null) {

                    if (SharedSteps.hasTag(image5, "")) {

                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE5);
                    } else {
                        opendialog();
                    }
                    btn5click = true;
                } else {
                    opendialog();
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
                } else if (selectedImage6 == null) {

                    if (SharedSteps.hasTag(image6, "")) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE6);
                    } else {
                        opendialog();
                    }
                    btn6click = true;
                } else {
                    opendialog();
                }

                break;
            case R.id.image7:
                Spotface_ImageEditingActivity.ImgID = 7;
                if (btn7click) {
                    btn2 = false;
                    btn1 = false;
                    btn3 = false;
                    btn4 = false;
                    btn5 = false;
                    btn6 = false;
                    btn7 = true;
                    opendialog();
                    btn7click = false;
                } else if (selectedImage7 == null) {
                    if (SharedSteps.hasTag(image7, "")) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE7);
                    } else {
                        opendialog();
                    }
                    btn7click = true;
                } else {
                    opendialog();
                }
                break;
        }
    }

    /**
     * Inflates the layout without attaching it to container, since the framework adds the returned
     * view itself. bindView then wires the slots and restores saved images.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.collage_7_3, container, false);
        bindView();
        return rootview;
    }


    /**
     * Drop target for every slot. Returning true for every event keeps the slots registered for
     * the whole drag, so they still receive ACTION_DROP.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {

        int action = event.getAction();
        switch (action) {
            case DragEvent.ACTION_DROP:

                ImageView target = (ImageView) v;

                // The local state is the PassObject created by dragTouchListener, which carries
                // the slot where the drag started.
                final PassObject obj = (PassObject) event.getLocalState();
                final ImageView source = (ImageView) obj.view;
                // The source slot's drawable is captured before SharedSteps.dropPicture runs. It
                // is then passed in together with the target, the source and the dropped-on view.
                Drawable tempImage = source.getDrawable();
                // The value returned by dropPicture is handed to swapBack along with the source
                // and target views, so dropPicture must run first.
                SharedSteps.swapBack(source, v, SharedSteps.dropPicture(target, source, tempImage, v));
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Carries the dragged view as the drag's local state, from onLongClick to onDrag in the same
     * fragment.
     */
    public class PassObject {

        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }

    /**
     * Starts a drag from a long-pressed slot. Its constructor is private, so instances are created
     * only inside Collage_7_3, one per slot in bindView.
     */
    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            // Empty clip data, because the drop handler reads only the local state and never the
            // clip.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder tBuilder = new View.DragShadowBuilder(
                    view);
            // The drag shadow is the slot's own appearance. The PassObject local state lets onDrag
            // find the source slot, and 0 means no drag flags.
            view.startDrag(data, tBuilder, new PassObject(view), 0);
            // Returning true consumes the long press, so the tap handler does not also run when
            // the finger lifts.
            return true;
        }
    }

    /**
     * Adds no behaviour beyond the framework's own resume handling.
     */
    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Sets the collage background from a drawable resource ID. It needs onCreateView to have run,
     * because ivBackground is assigned in bindView.
     */
    public void setIvBackground(int resId) {
        ivBackground.setImageResource(resId);
    }

    /**
     * Spreads the given margin evenly around the slot container. It needs the container's parent
     * to use FrameLayout layout params, and it must be called after onCreateView.
     */
    public void setOuterMargin(int outerMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        // Each side gets half the value by integer division. For example, 20 gives 10 on every
        // side, and 15 gives 7.
        layoutParams.setMargins(outerMargin / 2, outerMargin / 2, outerMargin / 2, outerMargin / 2);
        fl_Container_Fragment.setLayoutParams(layoutParams);
    }
}
