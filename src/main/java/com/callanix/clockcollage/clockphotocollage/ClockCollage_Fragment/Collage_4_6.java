/*
 * Runs a four-slot photo collage screen. Each ImageView slot is filled from the device gallery,
 * can be re-picked or sent to a photo editor through a small dialog, and can trade pictures with
 * another slot by long-press drag. onClick decides whether a tap opens the gallery picker or the
 * dialog. The dialog records which slot is being worked on, and onActivityResult reads that back
 * to update the right slot. Picked and edited image references go into static fields of
 * Spotface_ImageEditingActivity (editimage to editimage4, ImgID, SelectedImg, selectedUri,
 * isChanged, ImageList), and bindView reads them to refill the slots when the view is rebuilt.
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

public class Collage_4_6 extends Fragment implements View.OnDragListener, View.OnClickListener {
    /**
     * Request code for the first pick into slot 1. onActivityResult routes only on request codes,
     * so this value (1), SELECT_URI (20) and the codes below must all stay distinct.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Request code for SpotFace_PhotoEditActivity, started by the dialog's edit action.
     */
    public static final int SELECT_URI = 20;
    public LinearLayout fl_Container_Fragment;
    public ImageView image1, image2, image3, image4;
    /**
     * Picked content URIs per slot, set only in onActivityResult. They stay null until a pick
     * succeeds, and a non-null value makes onClick open the dialog instead of the picker.
     */
    public Uri selectedImage, selectedImage2, selectedImage3, selectedImage4;
    /**
     * Set from ImgID just before the change-image picker opens, so only the dialog's slot is true.
     * The REQUEST_CHANGE result goes to that slot.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false;
    /**
     * REQUEST_CHANGE serves the dialog's change action for every slot. The other three are
     * first-pick codes for slots 2 to 4.
     */
    private int REQUEST_CHANGE = 200, RESULT_LOAD_IMAGE2 = 512, RESULT_LOAD_IMAGE3 = 111, RESULT_LOAD_IMAGE4 = 112;
    /**
     * Per-slot toggles set after a tap on a slot with no picked URI. The next tap then opens the
     * dialog and clears the toggle. A cancelled pick clears it too, so the slot goes back to the
     * empty-slot path.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false;
    private View rootview;
    /**
     * Background image behind the slots, replaced through setIvBackground.
     */
    public ImageView ivBackground;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment attaches the returned view itself.
        rootview = inflater.inflate(R.layout.collage_4_6, container, false);
        // Must run after inflation, since every lookup goes through rootview.
        bindView();
        return rootview;
    }

    /**
     * Wires the four slots the same way and then restores saved images. A long press starts a
     * drag, a tap goes to onClick, and each slot is also a drop target. setClipToOutline keeps
     * drawing inside the view's outline.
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
        // Every tag starts as an empty string, so a slot with nothing saved reads as empty and
        // getTag() never returns null for the dialog's edit action.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        // The editimage fields are static, so they outlive this view and refill the slots when it
        // is recreated. equalsIgnoreCase is called on them, so each must hold a string, "" for an
        // empty slot.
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
     * Checks branches top to bottom. The four first-pick codes with RESULT_OK come first, then
     * their RESULT_CANCELED cases, then REQUEST_CHANGE with RESULT_OK, then SELECT_URI with
     * RESULT_OK. Any other pair, such as a cancelled change pick, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // getData() is the content URI the gallery returned.
            selectedImage = data.getData();
            // Stores the slot number and the URI string so bindView can restore the slot later.
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // Slot 1 hands the URI and ImageList to SharedSteps.rememberPick and loads from what
            // it returns. Slots 2 to 4 instead add the string to ImageList themselves after
            // loading.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Decodes to 700 x 700 pixels, with the launcher icon shown while loading and on
            // failure. The null callback means nothing runs when loading ends.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // The tag now holds the Uri object, and the dialog's edit action later reads it back
            // through getTag().toString().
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
            // Only first picks append to ImageList. The REQUEST_CHANGE branch below replaces a
            // slot without adding to it.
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
            btn1click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            btn4click = false;
        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            if (btn1) {
                // Updates the same fields as a first pick, including editimage for restoring, but
                // leaves ImageList untouched.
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
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_URI) {
                // The edit action clears isChanged just before handing off, so only a true value
                // set after that reloads a slot. Otherwise the slot keeps its image.
                if (Spotface_ImageEditingActivity.isChanged) {

                    // SelectedImg names the slot the edit started from ("img1" to "img4"), and
                    // selectedUri now holds the image to show. Both the tag and the matching
                    // editimage field take that string.
                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                        image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                        // Clearing SelectedImg stops a later SELECT_URI result from matching this
                        // slot again.
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage = (Spotface_ImageEditingActivity.selectedUri);
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image2);
                        image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.editimage2 = (Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image3);
                        image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";

                        Spotface_ImageEditingActivity.editimage3 = (Spotface_ImageEditingActivity.selectedUri);
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image4);
                        image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage4 = (Spotface_ImageEditingActivity.selectedUri);
                    }

                    // Reset so a repeated SELECT_URI result without a new change does nothing.
                    Spotface_ImageEditingActivity.isChanged = false;
                }
            }
        }
    }

    /**
     * Only slot 1 uses this helper. Slots 2 to 4 build the same ACTION_PICK intent inline with
     * their own request codes.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    /**
     * Builds the slot action dialog each time it is called. Every action works on the slot in
     * ImgID, which onClick sets before calling this.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        TextView txtchangeimage = dialog.findViewById(R.id.txtchangeimage);
        txtchangeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The change result comes back as REQUEST_CHANGE. It lands in the slot whose btn
                // flag is set here from ImgID, the slot the dialog was opened for.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                startActivityForResult(intent, REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        // Copies the slot's tag into selectedUri as a string and names the slot in SelectedImg.
        // onActivityResult uses both when SELECT_URI returns. If ImgID is outside 1 to 4, no
        // editor starts but the dialog still closes.
        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Runs after startActivityForResult returns but before the editor's result comes
                // back, so the SELECT_URI branch starts with the flag false.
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
        // Window attributes are set after show(). The current attributes are copied and then
        // overridden to full width and content height.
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
        // Per-slot tap logic, traced for slot 2. When selectedImage2 is null and the tag is empty,
        // the first tap opens the picker with RESULT_LOAD_IMAGE2 and sets btn2click. After a
        // successful pick, the next tap opens the dialog and clears btn2click, and later taps open
        // the dialog because selectedImage2 is set. A slot restored by bindView has a non-empty
        // tag, so its first tap opens the dialog.
        switch (v.getId()) {
            case R.id.image1:
                // ImgID is set before any dialog opens so the dialog's edit and change actions
                // target this slot.
                Spotface_ImageEditingActivity.ImgID = 1;
                if (btn1click) {
                    // The change action reassigns all four flags from ImgID before starting its
                    // picker, so these assignments are replaced whenever change is chosen.
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else if (selectedImage == null) {
                    // SharedSteps.hasTag with an empty string decides between the gallery and the
                    // dialog.
                    if (SharedSteps.hasTag(image1, "")) {
                        openGallery();
                    } else {
                        opendialog();
                    }
                    // Set whichever way the tap went, so the following tap takes the dialog branch
                    // above.
                    btn1click = true;
                } else {
                    opendialog();
                }
                break;
            case R.id.image2:
                Spotface_ImageEditingActivity.ImgID = 2;
                if (btn2click) {
                    btn2 = true;
                    btn1 = false;
                    opendialog();
                    btn2click = false;
                } else if (selectedImage2 == null) {
                    if (SharedSteps.hasTag(image2, "")) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, RESULT_LOAD_IMAGE2);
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
                    btn1 = false;
                    btn2 = false;
                    btn3 = true;
                    opendialog();
                    btn3click = false;
                } else if (selectedImage3 == null) {
                    if (SharedSteps.hasTag(image3, "")) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, RESULT_LOAD_IMAGE3);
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
                    btn1 = false;
                    btn2 = false;
                    btn3 = false;
                    btn4 = true;
                    opendialog();
                    btn4click = false;
                } else if (selectedImage4 == null) {
                    if (SharedSteps.hasTag(image4, "")) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, RESULT_LOAD_IMAGE4);
                    } else {
                        opendialog();
                    }
                    btn4click = true;
                } else {
                    opendialog();
                }
                break;
        }
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Only drops do anything. Returning true for every event, including the drag start, keeps
        // this view receiving the rest of the drag.
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView targetView = (ImageView) v;
            // The local state is the PassObject built in onLongClick, which carries the view where
            // the drag began.
            PassObject passObject = ((PassObject) event.getLocalState());
            ImageView ImageOne = (ImageView) passObject.view;
            // SharedSteps.dropPicture gets the target, the source and the source's current
            // drawable. Its result goes to SharedSteps.swapBack with the source and target views.
            SharedSteps.swapBack(ImageOne, v, SharedSteps.dropPicture(targetView, ImageOne, ImageOne.getDrawable(), v));

        }
        return true;
    }


    /**
     * Inner holder passing the dragged view to onDrag through the drag's local state.
     */
    public class PassObject {
        public View view;

        public PassObject(View v) {
            view = v;
        }
    }

    /**
     * Private constructor, so only Collage_4_6 creates these, one per slot in bindView.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View v) {
            // The clip data is empty because the source view travels in the local state instead.
            // The shadow is drawn from the pressed view.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            PassObject passObj = new PassObject(v);
            v.startDrag(data, shadowBuilder, passObj, 0);
            // Returning true consumes the long press.
            return true;
        }
    }

    /**
     * Adds nothing beyond the Fragment's own resume handling.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes a drawable resource id and shows it behind the slots.
     */
    public void setIvBackground(int res_id) {
        ivBackground.setImageResource(res_id);
    }

    /**
     * Applies half of px to each side, so px 20 gives 10 on every edge and px 15 gives 7 by
     * integer division. The cast requires the container's layout params to be
     * FrameLayout.LayoutParams, and setLayoutParams is called again so the new margins take
     * effect.
     */
    public void setOuterMargin(int px) {
        FrameLayout.LayoutParams margins = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        margins.setMargins(px / 2, px / 2, px / 2, px / 2);
        fl_Container_Fragment.setLayoutParams(margins);
    }

}
