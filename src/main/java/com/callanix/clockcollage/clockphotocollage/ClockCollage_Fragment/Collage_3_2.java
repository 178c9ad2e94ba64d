/*
 * Shows a three-cell photo collage in which each cell is an ImageView filled from the gallery,
 * swapped with another cell by drag and drop, or replaced or edited through a small dialog.
 * onCreateView inflates the layout, and bindView wires the listeners and reloads URIs kept in
 * static fields of Spotface_ImageEditingActivity, so the picks outlive the view. onClick picks a
 * cell and starts a gallery pick or opens the dialog, and onActivityResult routes each result back
 * to a cell by request code and by the shared ImgID, btnN and SelectedImg state. That state must
 * be set before an activity is started, because onActivityResult reads it only when the result
 * arrives. A long press starts a drag that carries the source view in a PassObject, and onDrag
 * passes the drop to SharedSteps.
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

public class Collage_3_2 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Request code for the first cell's gallery pick. The codes 1, 20, 200, 512 and 111 are all
     * different, which lets onActivityResult tell the flows apart.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Request code for the photo-edit activity started by the dialog's Edit action.
     */
    public static final int SELECT_URI = 20;
    /**
     * URI picked from the gallery for cell 1 in this fragment instance. While it is null, onClick
     * treats the cell as not yet picked.
     */
    public  Uri selectedImage;
    public  Uri selectedImage2;
    public  Uri selectedImage3;

    /**
     * btn1 to btn3 mark which cell a REQUEST_CHANGE result goes into. The dialog's Change action
     * sets them from ImgID, and they are cleared once the result is applied.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;

    /**
     * Bound in bindView, so they stay null until onCreateView has run.
     */
    public ImageView image1, image2, image3;
    /**
     * Container whose margins setOuterMargin adjusts.
     */
    public LinearLayout fl_Container_Fragment;
    public ImageView ivBackground;
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    /**
     * Armed by the first tap on an empty cell, so the next tap opens the dialog with btn1 set. A
     * cancelled gallery pick disarms it.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;
    /**
     * Inflated layout that bindView searches for the cell views.
     */
    private View rootview;



    /**
     * The branches are tested in order: successful gallery picks, then cancels, then
     * REQUEST_CHANGE, then any other RESULT_OK, which acts only on SELECT_URI. For example, a pick
     * for cell 2 comes back as 512 with RESULT_OK, so the second branch loads it into image2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK
                && null != data) {
             selectedImage = data.getData();

            // Marks cell 1 as current in the shared state and keeps its URI string, so bindView
            // can restore the cell when the view is rebuilt.
            Spotface_ImageEditingActivity.ImgID=1;
            Spotface_ImageEditingActivity.editimage=selectedImage.toString();
            // The URI and the shared ImageList go to SharedSteps.rememberPick, whose result
            // supplies the load call. Cells 2 and 3 call Picasso.get() directly and append to
            // ImageList themselves.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Decoding is capped at 700 by 700, and the launcher icon shows while the image loads
            // or if it fails.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // The tag holds the URI so that the dialog's Edit action can pass it on through
            // getTag().toString().
            image1.setTag(selectedImage);

        }else if(requestCode==RESULT_LOAD_IMAGE2 && resultCode==Activity.RESULT_OK)
        {
            selectedImage2= data.getData();

            Spotface_ImageEditingActivity.ImgID=2;
            Spotface_ImageEditingActivity.editimage2=selectedImage2.toString();

            RequestCreator request = Picasso.get().load(selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image2, null);
            image2.setTag(selectedImage2);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
        }else if(requestCode==RESULT_LOAD_IMAGE3 && resultCode==Activity.RESULT_OK)
        {
            selectedImage3= data.getData();
            Spotface_ImageEditingActivity.ImgID=3;
            Spotface_ImageEditingActivity.editimage3=selectedImage3.toString();
            RequestCreator request = Picasso.get().load(selectedImage3.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image3, null);
            image3.setTag(selectedImage3);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage3.toString());
        }else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            btn1click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click = false;
        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {

            if (btn1) {
                selectedImage = data.getData();

                Spotface_ImageEditingActivity.ImgID=1;
                Spotface_ImageEditingActivity.editimage=selectedImage.toString();
                RequestCreator request = Picasso.get().load(selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image1, null);
                image1.setTag(selectedImage);
                btn1 = false;

            } else if (btn2) {
                selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID=2;
                Spotface_ImageEditingActivity.editimage2=selectedImage2.toString();
                RequestCreator request = Picasso.get().load(selectedImage2.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image2, null);
                image2.setTag(selectedImage2);
                btn2 = false;
            } else if (btn3) {
                selectedImage3 = data.getData();

                Spotface_ImageEditingActivity.ImgID=3;
                Spotface_ImageEditingActivity.editimage3=selectedImage3.toString();
                RequestCreator request = Picasso.get().load(selectedImage3.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image3, null);
                image3.setTag(selectedImage3);
                btn3 = false;

            }

        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_URI) {
                if (Spotface_ImageEditingActivity.isChanged) {
                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {

                        Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(), image1);

                        image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                        // Clearing SelectedImg stops a later result from being applied to this
                        // cell again.
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage=Spotface_ImageEditingActivity.selectedUri;

                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {

                        Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(), image2);
                        image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.editimage2=Spotface_ImageEditingActivity.selectedUri;
                        Spotface_ImageEditingActivity.SelectedImg = "";

                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {

                        Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(), image3);

                        image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage3=Spotface_ImageEditingActivity.selectedUri;
                    }
                    // Reset so that a later SELECT_URI result with no change leaves every cell as
                    // it is.
                    Spotface_ImageEditingActivity.isChanged = false;

                }
            }
        }
    }

    /**
     * All three cells are wired the same way. A long press starts a drag, a tap goes to onClick,
     * each cell is also a drop target, and drawing is clipped to the view's outline.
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

        // An empty-string tag marks an empty cell, and onClick passes "" to SharedSteps.hasTag
        // when choosing between the gallery and the dialog.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");

        // Restores cells from the static strings, treating only "" as absent. The fields must be
        // non-null here, because equalsIgnoreCase is called on them.
        if(!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage.toString(), image1);
        }
        if(!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage2.toString(), image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if(!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage3.toString(), image3);
            image3.setTag(Spotface_ImageEditingActivity.editimage3);

        }

    }

    /**
     * The result returns to onActivityResult under RESULT_LOAD_IMAGE. Cells 2 and 3 build the same
     * intent inline, each with its own code.
     */
    private void openGallery() {

        Intent i = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(i, RESULT_LOAD_IMAGE);
    }

    /**
     * Every action in the dialog works on whichever cell ImgID names when the action is tapped.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView txtchangeimage, txtedit, txtcancel;
        txtedit = dialog.findViewById(R.id.txtedit);
        txtcancel = dialog.findViewById(R.id.txtcancel);
        txtchangeimage = dialog.findViewById(R.id.txtchangeimage);
        txtchangeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For ImgID 1 to 3 exactly one flag becomes true. Any other value leaves all three
                // false, and the REQUEST_CHANGE result is then ignored.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                startActivityForResult(new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);


                dialog.dismiss();

            }
        });
        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cell's tag text reaches the editor through static selectedUri, whether the
                // tag is a Uri or a String. On an empty cell it is "".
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
                }


                // Cleared before the editor returns, so only a change made during this edit leads
                // onActivityResult to reload the cell.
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

        // Copies the window's current attributes, then makes the dialog as wide as its parent and
        // as tall as its content.
        WindowManager.LayoutParams lp = new   WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // A tap on an empty cell first opens the gallery, or the dialog when the SharedSteps.hasTag check
        // fails, and arms btnNclick. The next tap opens the dialog with btnN set. Once the cell's
        // URI is stored, every tap goes straight to the dialog.
        switch (v.getId()) {
            // ImgID is set before any branch, so the dialog and any result aimed at it act on this
            // cell. Once a pick has set selectedImage, a later tap with btn1click cleared goes
            // straight to the dialog.
            case R.id.image1:
                Spotface_ImageEditingActivity.ImgID = 1;

                if (btn1click) {
                    // The dialog's Change action sets btn1 again from ImgID, so this value matters
                    // only until that point.
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else if (selectedImage == null) {


                    if (SharedSteps.hasTag(image1,"")) {
                        openGallery();
                    }else
                    {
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
                    btn2 = true;
                    btn1 = false;
                    opendialog();
                    btn2click = false;
                } else if (selectedImage2 == null) {

                    if (SharedSteps.hasTag(image2,"")) {
                        startActivityForResult(new Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE2);
                    }else
                    {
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
                    if (SharedSteps.hasTag(image3,"")) {
                        startActivityForResult(new Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE3);
                    }else
                    {
                        opendialog();
                    }
                    btn3click = true;
                } else {
                    opendialog();

                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the view that is returned.
        rootview = inflater.inflate(R.layout.collage_3_2, container, false);

        bindView();
        return rootview;
    }

    /**
     * Returning true for every event, including ACTION_DRAG_STARTED, keeps the view receiving the
     * drag, which it needs in order to get ACTION_DROP.
     */
    @Override
    public boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                ImageView dropTarget = (ImageView) view;
                // The casts assume the drag began in dragTouchListener, which puts a PassObject
                // holding an ImageView into the local state. Any other drag would fail here.
                PassObject dragData = (PassObject) event.getLocalState();
                ImageView dragTarget = (ImageView) dragData.view;

                // The dragged drawable is read first. dropPicture runs before swapBack, because
                // its result is swapBack's third argument.
                SharedSteps.swapBack(dragTarget, view, SharedSteps.dropPicture(dropTarget,dragTarget,dragTarget.getDrawable(),view));

                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs onCreateView to have run first, since ivBackground is null until bindView.
     */
    public void setIvBackground(int id) {

        ivBackground.setImageResource(id);

    }

    /**
     * The margin is split in half with integer division and the half goes on every side: 20 gives
     * 10 per side, and 15 gives 7. The cast requires the container's layout params to be
     * FrameLayout params.
     */
    public void setOuterMargin(int margin) {

        FrameLayout.LayoutParams LL = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        LL.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        fl_Container_Fragment.setLayoutParams(LL);
    }

    /**
     * The constructor is private, so only this fragment creates these listeners. The ClipData is
     * empty because the source view travels as local state, which only the app that started the
     * drag receives.
     */
    public final class dragTouchListener implements View.OnLongClickListener{

        private dragTouchListener() {}

        @Override
        public boolean onLongClick(View v) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            PassObject passObj = new PassObject(v);
            v.startDrag(data, shadowBuilder, passObj,0);
            return true;
        }
    }

    /**
     * Holds the view a drag started from, so that onDrag can find the source cell.
     */
    public class PassObject {

        public View view;


        public PassObject(View v) {
            this.view = v;

        }

    }
}
