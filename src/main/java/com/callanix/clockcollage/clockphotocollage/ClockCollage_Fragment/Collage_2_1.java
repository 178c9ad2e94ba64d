/*
 * Shows a two-picture collage page whose two image slots are filled from the device gallery,
 * swapped by drag and drop, and sent to an editing screen. A tap on a slot goes through onClick,
 * which either starts a gallery pick or opens a dialog offering change, edit or cancel, and
 * onActivityResult loads whatever comes back into the right slot. The chosen pictures, the active
 * slot number and the edit hand-off all live in static fields of Spotface_ImageEditingActivity, so
 * bindView can redraw earlier picks when the view is rebuilt. A long press starts a drag carrying
 * a PassObject, and onDrag hands the source and target views to SharedSteps.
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
 * image1, image2, ivBackground and fl_Container_Fragment stay null until onCreateView has run
 * bindView, so setOuterMargin or setIvBackground called before that would throw a
 * NullPointerException.
 */
public class Collage_2_1 extends Fragment implements View.OnClickListener, View.OnDragListener {



    private View rootview;
    public ImageView ivBackground;
    public ImageView   image1, image2;

    /**
     * The request codes 1, 512, 111, 200 and 20 are all different, which is what lets
     * onActivityResult tell a slot-one pick, a slot-two pick, a dialog change and a return from
     * the editor apart.
     */
    private static int RESULT_LOAD_IMAGE = 1;

    public static final int SELECT_URI = 20;

    /**
     * btn1 and btn2 mark which slot a REQUEST_CHANGE result belongs to; they are raised before the
     * pick, and each is cleared once its result has been loaded.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false;
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    /**
     * These flags note that a slot has had its first tap; onClick sets them, and a cancelled pick
     * or a later tap clears them.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false;
    /**
     * Uris of the latest gallery picks; while one is null, onClick treats that slot as not yet
     * picked in this fragment instance.
     */
    public Uri selectedImage, selectedImage2;
    public LinearLayout fl_Container_Fragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The slot-specific branches come before the final generic RESULT_OK branch, so that
        // branch only sees request codes not matched here, which leaves SELECT_URI.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                // Slot one passes the pick through SharedSteps.rememberPick together with the
                // shared ImageList before loading, while slot two appends its string to ImageList
                // after loading.
                RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
                // Picasso decodes the picture to 700 by 700, and the launcher icon shows while it
                // loads and if loading fails.
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image1, null);
                // The tag holds the Uri so the dialog's edit action can read it back with
                // getTag().toString().
                image1.setTag(selectedImage);
            }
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
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            btn1click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click = false;

        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            // The dialog's change action raises at most one of btn1 and btn2, so at most one slot
            // is reloaded; if neither is raised, the result is dropped.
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
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_URI) {
                // SelectedImg, set when the editor was launched, chooses the slot to reload from
                // the shared selectedUri.
                if (Spotface_ImageEditingActivity.isChanged) {

                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                        image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                        // Clearing SelectedImg here and isChanged below stops a later SELECT_URI
                        // result from reloading the same slot again.
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        // editimage keeps the edited location so bindView can redraw it if the
                        // view is rebuilt.
                        Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;


                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image2);
                        image2.setTag(Spotface_ImageEditingActivity.selectedUri);

                        Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri;
                        Spotface_ImageEditingActivity.SelectedImg = "";


                    }
                    Spotface_ImageEditingActivity.isChanged = false;
                }
            }
        }
    }

    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {

            // The clip data is empty; the dragged view travels only as local state inside a
            // PassObject, and the shadow is a picture of the view itself.
            View.DragShadowBuilder myShadowBuilder = new View.DragShadowBuilder(view);

            view.startDrag(ClipData.newPlainText("", ""), myShadowBuilder, new PassObject(view), 0);
            // Returning true consumes the long press, so the click listener on the same view does
            // not fire for it as well.
            return true;
        }
    }

    /**
     * Wraps the source view of a drag so onDrag can get it back from getLocalState().
     */
    public class PassObject {
        public View        view;


        public PassObject(View v) {
            view = v;
        }
    }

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
        // Empty tags mark unfilled slots; onClick checks for this same empty value through
        // SharedSteps.hasTag before choosing between the gallery and the dialog.
        image1.setTag("");
        image2.setTag("");

        // Slots are refilled from the static editimage values so a rebuilt view shows earlier
        // picks; here the tag is a String rather than a Uri, and getTag().toString() works for
        // both.
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage.toString(), image1);
        }

        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage2.toString(), image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }





    }


    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The result comes back to onActivityResult under RESULT_LOAD_IMAGE, and a cancel there
        // clears btn1click.
        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE);
    }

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
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The last-tapped slot, given by ImgID, is marked so the REQUEST_CHANGE result
                // lands in it; with ImgID 2, btn1 becomes false and btn2 true.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                startActivityForResult(photoPickerIntent, REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        txtedit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    // The slot's current tag, a Uri or a String, is handed to the editor as a
                    // string through the shared selectedUri.
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }

                // Reset after launching, so the SELECT_URI result reloads a slot only if isChanged
                // has been set to true again by the time it arrives.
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
        dialog.show();
        // A fresh LayoutParams copied from the window keeps its other attributes while the dialog
        // is stretched to full width and its height follows the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    @Override
    public void onClick(View v) {
        // Each slot case sets ImgID first, because the dialog's change and edit actions read it to
        // know which slot they act on.
        switch (v.getId()) {
            default:
                break;
            case R.id.image1:
                // Trace for an empty slot one: the first tap finds btn1click false and
                // selectedImage null, opens the gallery and sets btn1click; after a pick, the next
                // tap takes the btn1click branch, opens the dialog and clears the flag; later taps
                // reach the final else and open the dialog. A cancelled pick clears btn1click, so
                // the next tap opens the gallery again.
                Spotface_ImageEditingActivity.ImgID = 1;
                // On a tap with btn1click set, btn1 is raised and btn2 lowered, as the dialog's
                // change click also does from ImgID before its REQUEST_CHANGE pick.
                if (btn1click) {
                    btn1 = true;
                    btn2 = false;

                    opendialog();
                    btn1click = false;
                } else if (selectedImage == null) {
                    if (SharedSteps.hasTag(image1, "")) {
                        openGallery();
                    } else {
                        opendialog();
                    }

                    // Set on both paths, so if this tap opened the dialog for a slot that already
                    // had a tag, the next tap also takes the btn1click branch.
                    btn1click = true;
                } else {
                    opendialog();
                }
                break;
            case R.id.image2:
                // Slot two follows the same steps as slot one but starts its gallery pick inline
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

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the framework adds the returned view to container
        // itself.
        rootview = inflater.inflate(R.layout.collage_2_1, container, false);
        bindView();
        return rootview;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Every event returns true; returning true for ACTION_DRAG_STARTED is what keeps the view
        // receiving the later ACTION_DROP.
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP: {

                // v is the slot dropped on and Image2 the slot the drag started from;
                // SharedSteps.dropPicture gets both plus the source drawable, and its result goes
                // to swapBack.
                ImageView Image = (ImageView) v;

                // the dragged view travels as the drag's local state
                ImageView Image2 = (ImageView) ((PassObject) event.getLocalState()).view;

                SharedSteps.swapBack(Image2, v, SharedSteps.dropPicture(Image, Image2, Image2.getDrawable(), v));
                break;
            }
        }
        return true;
    }

    public void setOuterMargin(int outer) {
        FrameLayout.LayoutParams linearparams = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        // Half the margin goes on each side of the container, so outer 10 gives 5 pixels on all
        // four sides, and integer division turns 7 into 3; the cast needs the container's layout
        // params to be FrameLayout params.
        linearparams.setMargins(outer / 2, outer / 2, outer / 2, outer / 2);
        fl_Container_Fragment.setLayoutParams(linearparams);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void setIvBackground(int id) {
        // id is a drawable resource shown behind the slots.
        ivBackground.setImageResource(id);

    }
}
