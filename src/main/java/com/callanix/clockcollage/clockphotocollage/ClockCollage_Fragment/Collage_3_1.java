/*
 * Shows a three-tile photo collage in a fragment where each tile is filled from the gallery
 * picker, opened in a photo editor, or swapped with another tile by drag and drop. Tiles and the
 * host share state through static fields of Spotface_ImageEditingActivity (ImgID, editimage to
 * editimage3, SelectedImg, selectedUri, isChanged, ImageList), and bindView reads these back to
 * refill tiles when the view is recreated. A tap sets ImgID to the tile's number and then opens
 * either the gallery or an action dialog. The dialog starts the picker under REQUEST_CHANGE or the
 * editor under SELECT_URI, and onActivityResult routes each result to a tile by request code plus
 * the btn flags or SelectedImg. The host should call setIvBackground and setOuterMargin only after
 * onCreateView, because the views they touch are found in bindView.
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

public class Collage_3_1 extends Fragment implements View.OnDragListener, View.OnClickListener {
    /**
     * Request code for the editor activity; it also serves as a switch case label in
     * onActivityResult, which is why it must be a constant.
     */
    public static final int SELECT_URI = 20;
    /**
     * setOuterMargin casts this view's layout params to FrameLayout.LayoutParams, so its parent in
     * the layout has to be a FrameLayout.
     */
    public LinearLayout fl_Container_Fragment;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView ivBackground;
    private View rootview;
    /**
     * The five request codes (1, 512, 111, 200, 20) must all differ, because onActivityResult
     * tells the results apart only by these values.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Each stays null until a gallery pick lands on its tile; onClick treats null as meaning no
     * pick has been made on that tile in this fragment instance.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    /**
     * btn1 to btn3 name the tile that a REQUEST_CHANGE result goes to; the first one found true
     * wins.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;

    private  int REQUEST_CHANGE=200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;

    /**
     * Set after a first tap on a tile whose selectedImage is still null, so that the next tap
     * opens the dialog; a cancelled pick clears it again.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1, 512 and 111 fill tiles 1 to 3, 200 replaces a tile, and 20 returns
        // from the editor. The successful picks are handled before the cancel branches below.
        if (requestCode == RESULT_LOAD_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // With a null intent nothing is loaded, and the method still returns at the outer
                // return, so btn1click stays as onClick left it.
                if (data != null) {
                    this.selectedImage = data.getData();
                    // Records tile 1 as the current tile, which the dialog's Edit and Change Image
                    // handlers read to pick their target.
                    Spotface_ImageEditingActivity.ImgID = 1;
                    // The URI string is kept in a static field so that bindView can refill tile 1
                    // after the fragment view is rebuilt.
                    Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                    RequestCreator request = SharedSteps.rememberPick(this.selectedImage, Spotface_ImageEditingActivity.ImageList)
                            .load(this.selectedImage.toString());
                    // Picasso decodes to a 700 by 700 target and shows the launcher icon both
                    // while loading and if the load fails; into with a null callback loads
                    // asynchronously.
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image1, null);
                    // The tag holds the picked Uri; the Edit handler turns it into selectedUri
                    // with toString, and onClick's hasTag check reads it.
                    this.image1.setTag(this.selectedImage);
                    return;
                }
                return;
            }
        }
        if (requestCode == RESULT_LOAD_IMAGE2) {
            if (resultCode == Activity.RESULT_OK) {

                this.selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage2.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image2, null);
                this.image2.setTag(this.selectedImage2);
                // Tiles 2 and 3 add their URI string to the shared ImageList here. Tile 1 passes
                // the list to SharedSteps.rememberPick instead.
                Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
                return;

            }

        }

        if (requestCode == RESULT_LOAD_IMAGE3) {
            if (resultCode == Activity.RESULT_OK) {

                this.selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage3.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image3, null);
                this.image3.setTag(this.selectedImage3);
                Spotface_ImageEditingActivity.ImageList.add(selectedImage3.toString());
                return;

            }

        }

        if (requestCode == RESULT_LOAD_IMAGE) {

            // Clearing btnNclick makes the next tap take the empty-tile
            // path again.
            if (resultCode == Activity.RESULT_CANCELED) {
                btn1click=false;
                return;
            }
        }

        if (requestCode == RESULT_LOAD_IMAGE2) {

            if (resultCode == Activity.RESULT_CANCELED) {

                btn2click=false;
                return;

            }

        }

        if (requestCode == RESULT_LOAD_IMAGE3) {

            if (resultCode == Activity.RESULT_CANCELED) {

                btn3click=false;
                return;

            }

        }


        // The result of Change Image is routed by btn1, btn2 and btn3, checked in that order. Each
        // flag is set from ImgID by the Change Image click and cleared once its image is loaded.
        if (requestCode==REQUEST_CHANGE){

            // Only RESULT_OK is handled, so a cancelled Change Image leaves the btn flag set and
            // falls through without any effect.
            if (resultCode==Activity.RESULT_OK){

                // Example: Change Image tapped while ImgID is 2 sets btn2 true and btn1 false, so
                // this result skips the first branch and loads into image2. Unlike a first pick, a
                // replacement is not added to ImageList.
                if (btn1) {

                    selectedImage = data.getData();
                    Spotface_ImageEditingActivity.ImgID = 1;
                    Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                    RequestCreator request = Picasso.get().load(this.selectedImage.toString());
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image1, null);
                    this.image1.setTag(this.selectedImage);
                    btn1=false;
                    return;
                }
                if (btn2) {

                    selectedImage2 = data.getData();
                    Spotface_ImageEditingActivity.ImgID = 2;
                    Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                    RequestCreator request = Picasso.get().load(this.selectedImage2.toString());
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image2, null);
                    this.image2.setTag(this.selectedImage2);
                    btn2=false;
                    return;


                }
                if (btn3) {
                    selectedImage3 = data.getData();
                    Spotface_ImageEditingActivity.ImgID = 3;
                    Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
                    RequestCreator request = Picasso.get().load(this.selectedImage3.toString());
                    request.resize(700, 700);
                    request.placeholder(R.mipmap.ic_launcher);
                    request.error(R.mipmap.ic_launcher);
                    request.into(this.image3, null);
                    this.image3.setTag(this.selectedImage3);
                    btn3=false;
                }
                // Returns even when no flag was set, which drops the picked image.
                return;

            }
        }


        // Reached for SELECT_URI results; SelectedImg holds "img1", "img2" or "img3" as set by the
        // Edit handler, and it is cleared after use so that a later editor return cannot hit the
        // same tile again.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_URI:
                    if (Spotface_ImageEditingActivity.isChanged) {
                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg="";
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

                        }
                        // Reset so that the next SELECT_URI result is ignored unless isChanged
                        // becomes true again.
                        Spotface_ImageEditingActivity.isChanged = false;
                        return;
                    }
                    // With isChanged false nothing changes, and SelectedImg keeps its value.
                    break;
            }
        }
    }

    /**
     * Wires each tile three ways: a long click starts a drag, a tap goes to onClick, and the tile
     * accepts drops in onDrag. setClipToOutline clips each image to its view outline.
     */
    private void bindView() {
        this.fl_Container_Fragment = this.rootview.findViewById(R.id.fl_Container_Fragment);
        this.ivBackground = this.rootview.findViewById(R.id.imgbg);
        this.image1 = this.rootview.findViewById(R.id.image1);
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
        // An empty string tag marks an empty tile; onClick compares the tag with "" through
        // SharedSteps.hasTag.
        this.image1.setTag("");
        this.image2.setTag("");
        this.image3.setTag("");

        // Refills tiles from the static URI strings and tags them with the string rather than a
        // Uri. Because selectedImage to selectedImage3 start out null in a new instance, a first
        // tap on a restored tile still goes through the hasTag check in onClick.
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {

            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage.toString(),image1);

        }

        if(!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {

            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage2.toString(),image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if(!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {

            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage3.toString(),image3);
            image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }
    }

    /**
     * ACTION_PICK on the external images collection; the result comes back under request code 1
     * for tile 1.
     */
    private void openGallery() {
        this.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
    }

    /**
     * Builds the per-tile action dialog; each of its three handlers dismisses the dialog after
     * acting.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        TextView txtedit=dialog.findViewById(R.id.txtedit);
        TextView txtcancel=dialog.findViewById(R.id.txtcancel);
        TextView txtchangeimage=dialog.findViewById(R.id.txtchangeimage);

        txtchangeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Exactly one flag becomes true when ImgID is 1, 2 or 3. Any other value clears all
              // three, and the REQUEST_CHANGE result then loads nothing.
              btn1 = Spotface_ImageEditingActivity.ImgID == 1;
              btn2 = Spotface_ImageEditingActivity.ImgID == 2;
              btn3 = Spotface_ImageEditingActivity.ImgID == 3;
              startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
              dialog.dismiss();

            }
        });

        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Stores the target tile name and its tag as a string in shared fields before
                // starting the editor; the SELECT_URI branch reads SelectedImg back to choose the
                // tile. An empty tile's "" tag yields an empty selectedUri.
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";

                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }

                // Cleared after the editor has been started, so the SELECT_URI branch acts only if
                // isChanged is set to true again before the result arrives.
                Spotface_ImageEditingActivity.isChanged=false;
                dialog.dismiss();
            }
        });

        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        // The window parameters are applied after show(): the width matches the parent and the
        // height wraps the content.
        dialog.show();
        // copyFrom keeps the dialog's other window attributes.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Example for tile 2: a first tap with selectedImage2 null and tag "" opens the gallery under
     * request code 512 and sets btn2click. After a successful pick, the next tap sets btn2, opens
     * the dialog and clears btn2click, and every later tap opens the dialog directly. If the pick
     * is cancelled, btn2click is cleared and the next tap opens the gallery again.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image1) {

                Spotface_ImageEditingActivity.ImgID=1;

                // On the second tap btn1 is set, as the Change Image click also does from ImgID.
                if (btn1click) {
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                    return;
                }

                // If nothing was picked here, SharedSteps.hasTag chooses between the gallery and the dialog.
                // btn1click then makes the next tap take the branch above.
                if (selectedImage == null) {
                    if (SharedSteps.hasTag(image1, "")) {
                        openGallery();
                    } else {
                        opendialog();
                    }
                    btn1click = true;
                    return;
                }
                opendialog();
                return;
        }

        if (id == R.id.image2) {
                Spotface_ImageEditingActivity.ImgID = 2;

                if (btn2click) {
                    btn2 = true;
                    btn1 = false;
                    opendialog();
                    btn2click = false;
                    return;
                }

                if (selectedImage2 == null) {
                    if (SharedSteps.hasTag(image2, "")) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE2);
                    } else {
                        opendialog();
                    }
                    btn2click = true;
                    return;
                }
                opendialog();

                return;
        }

        if (id == R.id.image3) {

                Spotface_ImageEditingActivity.ImgID = 3;

                if (btn3click) {
                    btn3 = true;
                    btn2 = false;
                    btn1 = false;
                    opendialog();
                    btn3click = false;
                    return;
                }

                if (selectedImage3 == null) {
                    if (SharedSteps.hasTag(image3, "")) {
                        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE3);
                    } else {
                        opendialog();
                    }
                    btn3click = true;
                    return;
                }

                opendialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view.
        // bindView must run after rootview is assigned, because it finds every view inside it.
        this.rootview = layoutInflater.inflate(R.layout.collage_3_1, viewGroup, false);
        bindView();
        return this.rootview;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView dragImage = (ImageView) view;
            ImageView dropImage = (ImageView) ((PassObject) dragEvent.getLocalState()).view;
            SharedSteps.swapBack(dropImage, view, SharedSteps.dropPicture(dragImage, dropImage, dropImage.getDrawable(), view));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes a drawable resource id; ivBackground is null until bindView has run.
     */
    public void setIvBackground(int i) {
        this.ivBackground.setImageResource(i);
    }

    /**
     * Half the given width goes on each side; for example, 20 gives 10 on all four sides, and the
     * integer division turns 5 into 2.
     */
    public void setOuterMargin(int width) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.fl_Container_Fragment.getLayoutParams();
        layoutParams.setMargins(width / 2, width / 2, width / 2, width / 2);
        this.fl_Container_Fragment.setLayoutParams(layoutParams);
    }

    /**
     * Starts a drag with an empty plain-text clip; the dragged tile is identified only by the
     * PassObject passed as local state.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            // Flags 0 keeps the drag inside this app; returning true consumes the long click, so
            // no tap is delivered for it.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new PassObject(view), 0);
            return true;
        }
    }

    /**
     * Carries the source tile as drag local state; onDrag casts getLocalState to this type, so any
     * drag dropped on a tile has to carry one.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }
}
