/*
 * Shows a four-cell photo collage as a fragment and lets the user fill, swap, replace and edit the
 * cells. bindView wires every cell for tap, long-press drag and drop. It also refills the cells
 * from the static editimage strings on Spotface_ImageEditingActivity, so picks survive a rebuilt
 * view. A tap either opens the gallery under a per-cell request code or opens the
 * change/edit/cancel dialog. onActivityResult then routes the answer back to a cell by request
 * code, by the btn flags or by SelectedImg. Those static fields, ImgID and each view's tag must be
 * set before an activity is launched, because the result handler reads them afterwards.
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

import java.io.File;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class Collage_4_1 extends Fragment implements View.OnDragListener, View.OnClickListener {
    /**
     * Request code for SpotFace_PhotoEditActivity. Its result is matched in the final RESULT_OK
     * switch of onActivityResult, and the cell it targets comes from the static SelectedImg, not
     * from this code.
     */
    public static final int SELECT_URI = 20;
    public LinearLayout fl_Container_Fragment;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView ivBackground;
    private View rootview;
    /**
     * URI last picked from the gallery for cell 1, with selectedImage2 to 4 for the other cells.
     * onClick treats null as nothing picked in this fragment yet, so a cell refilled only from
     * editimage in bindView still counts as unpicked and falls to the tag check.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    /**
     * Marks which cell the next REQUEST_CHANGE result goes to. The dialog's change click sets the
     * flags from ImgID, and onActivityResult clears the one it used.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    /**
     * Set after a tap on an unpicked cell; the next tap on that cell goes straight to the dialog
     * and clears it. A cancelled gallery pick for that cell resets it, so the following tap
     * reopens the gallery.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;
    private boolean btn4click = false;
    /**
     * Request codes for the four plain gallery picks and for the dialog's change pick. Each must
     * differ from the others and from SELECT_URI, since onActivityResult tells the results apart
     * only by these values.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; bindView looks up every view through
        // rootview, so rootview must be set first.
        rootview = inflater.inflate(R.layout.collage_4_1, container, false);
        bindView();
        return rootview;
    }

    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);


        image1 = rootview.findViewById(R.id.image1);
        // Every cell is at once a drag source (long press), a drop target and a tap target, so any
        // cell can be dropped on any other.
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clips the drawn image to the view's outline, so the photo does not draw past the
        // outline's shape.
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

        // Every tag starts as the empty string, which onClick reads as an empty cell; a tag set
        // below or by a pick marks the cell as filled. Tags hold either a String (here) or a Uri
        // (after a pick), and the edit path calls toString on both.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");

        // Restores each cell from the static editimage strings that onActivityResult writes, so
        // picks outlive this fragment's view. Example: after cell 3 was picked, editimage3 holds
        // its URI string, and image3 gets that tag and image again here.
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


    @Override
    public boolean onDrag(View layoutview, DragEvent dragevent) {
        // Only ACTION_DROP does work. Returning true for every action, including
        // ACTION_DRAG_STARTED, keeps this view receiving the drag's later events, so the drop
        // reaches it.
        switch (dragevent.getAction()) {
            case DragEvent.ACTION_DROP:
                // layoutview is the cell being dropped on; the dragged cell comes from the
                // PassObject set in dragTouchListener. Both casts assume the drag began on one of
                // this fragment's ImageViews.
                ImageView view1 = (ImageView) layoutview;

                final PassObject obj = (PassObject) dragevent.getLocalState();
                ImageView view = (ImageView) obj.view;

                // The target, the source and the source's current drawable go to
                // SharedSteps.dropPicture, and the drawable it returns is passed on to swapBack
                // together with the source view.
                android.graphics.drawable.Drawable bkgColor = SharedSteps.dropPicture(view1, view, view.getDrawable(), layoutview);

                SharedSteps.swapBack(view, layoutview, bkgColor);


                break;
        }
        return true;
    }


    private void openGallery() {
        // Gallery pick for cell 1 only; the other cells build the same intent inline with their
        // own request codes.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each plain pick branch stores the URI and marks its cell as current in ImgID. It saves
        // the URI string to the matching static editimage field for bindView, then loads the image
        // into the cell at 700 by 700, with the launcher icon as placeholder and error image.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            RequestCreator b = Picasso.get().load(selectedImage.toString());
            b.resize(700, 700);
            b.placeholder(R.mipmap.ic_launcher);
            b.error(R.mipmap.ic_launcher);
            b.into(image1, null);

            // The tag now holds the Uri, which marks the cell as filled for onClick and gives the
            // edit path its source.
            image1.setTag(selectedImage);

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
            RequestCreator b = Picasso.get().load(selectedImage2.toString());
            b.resize(700, 700);
            b.placeholder(R.mipmap.ic_launcher);
            b.error(R.mipmap.ic_launcher);
            b.into(image2, null);
            image2.setTag(selectedImage2);

        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
            selectedImage3 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
            RequestCreator b = Picasso.get().load(selectedImage3.toString());
            b.resize(700, 700);
            b.placeholder(R.mipmap.ic_launcher);
            b.error(R.mipmap.ic_launcher);
            b.into(image3, null);
            image3.setTag(selectedImage3);

        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {
            selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 4;
            Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
            RequestCreator b = Picasso.get().load(selectedImage4.toString());
            b.resize(700, 700);
            b.placeholder(R.mipmap.ic_launcher);
            b.error(R.mipmap.ic_launcher);
            b.into(image4, null);

            image4.setTag(selectedImage4);


        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled pick clears the tap flag, so the next tap on that cell reopens the
            // gallery instead of the dialog.
            btn1click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            btn4click = false;
        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            // This is the result of the dialog's "change image" pick. The target cell is the one
            // whose btn flag the change click set from ImgID, and only that flag is cleared.
            if (btn1) {
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                RequestCreator b = Picasso.get().load(selectedImage.toString());
                b.resize(700, 700);
                b.placeholder(R.mipmap.ic_launcher);
                b.error(R.mipmap.ic_launcher);
                b.into(image1, null);
                image1.setTag(selectedImage);

                btn1 = false;
            } else if (btn2) {
                selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                RequestCreator b = Picasso.get().load(selectedImage2.toString());
                b.resize(700, 700);
                b.placeholder(R.mipmap.ic_launcher);
                b.error(R.mipmap.ic_launcher);
                b.into(image2, null);
                image2.setTag(selectedImage2);
                btn2 = false;
            } else if (btn3) {
                selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
                RequestCreator b = Picasso.get().load(selectedImage3.toString());
                b.resize(700, 700);
                b.placeholder(R.mipmap.ic_launcher);
                b.error(R.mipmap.ic_launcher);
                b.into(image3, null);
                image3.setTag(selectedImage3);
                btn3 = false;
            } else if (btn4) {
                selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();
                RequestCreator b = Picasso.get().load(selectedImage4.toString());
                b.resize(700, 700);
                b.placeholder(R.mipmap.ic_launcher);
                b.error(R.mipmap.ic_launcher);
                b.into(image4, null);
                image4.setTag(selectedImage4);
                btn4 = false;
            }
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case SELECT_URI:
                    // Applied only when isChanged is true. The edit click sets it false right
                    // after launching the editor, so this result takes effect only if isChanged
                    // becomes true again before it arrives. SelectedImg names the cell the edit
                    // was started for.
                    if (Spotface_ImageEditingActivity.isChanged) {
                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                            // selectedUri is loaded as a file path here, while the tag and
                            // editimage receive the same string for later restores and edits.
                            Picasso.get().load(new File(Spotface_ImageEditingActivity.selectedUri.toString())).into(image1, null);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            // Clearing SelectedImg here, and isChanged after the chain, keeps a
                            // later SELECT_URI result from being applied to this cell again.
                            Spotface_ImageEditingActivity.SelectedImg = "";

                            Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {

                            Picasso.get().load(new File(Spotface_ImageEditingActivity.selectedUri.toString())).into(image2, null);
                            image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri;

                            Spotface_ImageEditingActivity.SelectedImg = "";
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {
                            Picasso.get().load(new File(Spotface_ImageEditingActivity.selectedUri.toString())).into(image3, null);
                            image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage3 = Spotface_ImageEditingActivity.selectedUri;
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {
                            Picasso.get().load(new File(Spotface_ImageEditingActivity.selectedUri.toString())).into(image4, null);
                            image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage4 = Spotface_ImageEditingActivity.selectedUri;
                        }
                        Spotface_ImageEditingActivity.isChanged = false;
                    }
                    break;

            }
        }
    }

    /**
     * Starts a drag from the long-pressed cell with empty clip data. The cell itself travels as
     * local state in a PassObject, which onDrag reads back on drop. Returning true consumes the
     * long press, so it does not also count as a click.
     */
    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            final ClipData data = ClipData.newPlainText("", "");
            final View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

            PassObject passObject = new PassObject(view);
            view.startDrag(data, shadowBuilder, passObject, 0);

            return true;
        }
    }

    /**
     * Holder for the dragged view, handed through startDrag as local state so the drop target can
     * find the source.
     */
    public class PassObject {

        public View view;

        public PassObject(View v) {
            view = v;

        }
    }

    /**
     * Shows the dialog with the options change, edit and cancel. "Change" picks from the gallery
     * under REQUEST_CHANGE, after setting the btn flags from ImgID. "Edit" uses ImgID directly.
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
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Exactly one flag ends up true when ImgID is 1 to 4. If ImgID is outside that
                // range, all four are false and the REQUEST_CHANGE result changes no cell.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                startActivityForResult(galleryIntent, REQUEST_CHANGE);
                dialog.dismiss();
            }
        });

        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";

                    // The cell's tag, whether a String or a Uri, becomes the path handed to the
                    // editor; an empty tag gives an empty string.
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
                // Runs right after the editor is launched, so a stale true left by an earlier edit
                // cannot apply to this one.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });

        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copying the window's current attributes first means only the width and height set below
        // change.
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    @Override
    public void onClick(View view) {
        // Tap handling, traced for cell 1. The first tap on an empty cell (selectedImage null,
        // empty tag) opens the gallery and sets btn1click. If the pick succeeds, the next tap sees
        // btn1click, opens the dialog and clears the flag; later taps find selectedImage non-null
        // and also open the dialog. If the pick is cancelled, btn1click is reset and the next tap
        // reopens the gallery.
        switch (view.getId()) {
            case R.id.image1:
                // ImgID is set before anything else because the dialog's change and edit clicks
                // read it to choose the cell.
                Spotface_ImageEditingActivity.ImgID = 1;
                if (btn1click) {
                    // The btn flags set here are overwritten by the dialog's change click from
                    // ImgID, so they do not decide the target of the change pick.
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else {
                    if (selectedImage == null) {
                        // A cell restored from editimage in bindView has a non-empty tag while
                        // selectedImage is still null, so it opens the dialog rather than the
                        // gallery.
                        if (SharedSteps.hasTag(image1, "")) {
                            openGallery();
                        } else {
                            opendialog();
                        }
                        btn1click = true;
                    } else {
                        opendialog();
                    }
                }
                break;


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
                            Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE2);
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
                            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE3);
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
                            Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE4);
                        } else {
                            opendialog();
                        }

                        btn4click = true;
                    } else {
                        opendialog();
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setIvBackground(int ivBackground) {
        // Sets the background drawable resource. Needs onCreateView to have run first, since
        // ivBackground is bound there.
        this.ivBackground.setImageResource(ivBackground);
    }

    public void setOuterMargin(int size) {
        // The cast requires the container's parent to be a FrameLayout. Half of size goes on each
        // side with integer division: size 20 gives 10 on every side, and size 15 gives 7.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        params.setMargins(size / 2, size / 2, size / 2, size / 2);
        fl_Container_Fragment.setLayoutParams(params);
    }
}
