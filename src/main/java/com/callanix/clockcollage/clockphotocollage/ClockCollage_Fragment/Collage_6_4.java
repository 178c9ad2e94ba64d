/*
 * Shows a collage of six photo cells over a background image, and lets the user fill, replace,
 * edit and swap the photos in those cells. A tap on an empty cell opens the gallery with a request
 * code for that cell. A later tap opens a dialog to change or edit that cell's photo.
 * onActivityResult loads each returned picture with Picasso or loadImage and stores it in static
 * fields of Spotface_ImageEditingActivity (ImgID, editimage to editimage6, ImageList, SelectedImg,
 * selectedUri, isChanged). Those fields outlive this fragment, and bindView reads them to restore
 * the cells whenever the view is rebuilt. A long press starts a drag, and dropping on another cell
 * hands both views to SharedSteps.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
 * One instance is the click listener and the drag listener for all six cells, so onClick and
 * onDrag tell cells apart by view id or by the views passed in.
 */
public class Collage_6_4 extends Fragment implements View.OnClickListener,
        View.OnDragListener {

    /**
     * Request code 1 for the first cell's gallery pick. It must differ from every other request
     * code here, because onActivityResult picks its branch by the code alone.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Long-press handler set on every cell by bindView. It starts a drag whose only payload is the
     * pressed view.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            // The clip holds no data. The source view travels as the drag's local state instead,
            // and onDrag reads it back.
            ClipData clipData = ClipData.newPlainText("", "");
            // Flags 0 make this a local drag, so only views in this app's window, such as the
            // other cells, receive its events.
            view.startDrag(clipData, new View.DragShadowBuilder(view),
                    new PassObject(view),
                    0);
            // Returning true consumes the long press, so the same gesture does not also fire
            // onClick when the finger lifts.
            return true;
        }
    }

    /**
     * Holder for the dragged view. onDrag casts the local state back to this type, so every drag
     * that reaches these cells must carry one.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }

    /**
     * Request code for the photo editor. The result is handled in the last branch of
     * onActivityResult, and only when the editor set isChanged.
     */
    public static final int SELECT_URI = 20;
    public LinearLayout fl_Container_Fragment;
    /**
     * Each cell's tag marks its content: the empty string from bindView while no photo is set, the
     * Uri after a pick, or a String restored from the static fields or returned by the editor.
     * Edit reads it with toString.
     */
    public ImageView image1, image2, ivBackground, image3, image4, image5, image6;
    private View rootview;
    /**
     * Null until a pick or change for that cell returns in this fragment instance. onClick opens
     * the dialog whenever the matching field is not null.
     */
    public Uri selectedImage, selectedImage2, selectedImage3, selectedImage4, selectedImage5, selectedImage6;
    /**
     * These flags mark which cell a REQUEST_CHANGE result belongs to. The dialog's Change action
     * sets them all from ImgID, so only the cell whose dialog was opened is true. onActivityResult
     * tests them in order 1 to 6 and clears the first true one.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false,
            btn4 = false, btn5 = false, btn6 = false;
    /**
     * One code serves the Change action for every cell. The btn flags, not the code, tell
     * onActivityResult which cell to fill.
     */
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512;
    /**
     * Gallery request codes for cells 2 to 6. Together with 1, 200 and 20 they are all distinct,
     * which the if-else chain in onActivityResult relies on.
     */
    private int RESULT_LOAD_IMAGE3 = 111, RESULT_LOAD_IMAGE4 = 112, RESULT_LOAD_IMAGE5 = 113,
            RESULT_LOAD_IMAGE6 = 114;
    /**
     * Set after a cell's first tap and cleared when that cell's pick is cancelled. While set, the
     * next tap on that cell opens the dialog instead of the gallery.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false,
            btn5click = false, btn6click = false;

    /**
     * Routes every returned result by request code, then by result code: first-time picks for
     * cells 1 to 6, then cancelled picks, then Change picks, then the editor result. A result that
     * matches none of these does nothing. For example, RESULT_OK with null data for request 1
     * fails the first test and falls through every other branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data) {


            // The Uri is kept in the field, stored as a string in the static editimage and set as
            // the tag, so the cell stays filled across a view rebuild.
            selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // For cell 1 the Picasso request comes from SharedSteps.rememberPick, given the Uri
            // and the shared ImageList. Cells 2 to 6 call Picasso.get() and add to ImageList
            // themselves.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(
                    selectedImage.toString());
            // Picasso decodes the picture to 700 by 700 pixels and shows the launcher icon while
            // loading and on failure.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // With the tag no longer the empty string, the cell stops counting as empty for
            // SharedSteps.hasTag in onClick.
            image1.setTag(selectedImage);

        }else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
            RequestCreator request = Picasso.get().load(
                    selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image2, null);
            image2.setTag(selectedImage2);
            // Only first-time picks add to ImageList. The Change branch below replaces a cell's
            // picture without adding to the list.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
        }
        else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
            selectedImage3 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
            RequestCreator request = Picasso.get().load(
                    selectedImage3.toString());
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
            RequestCreator request = Picasso.get().load(
                    selectedImage4.toString());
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
            RequestCreator request = Picasso.get().load(
                    selectedImage5.toString());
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
            RequestCreator request = Picasso.get().load(
                    selectedImage6.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image6, null);
            image6.setTag(selectedImage6);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage6.toString());
        }
        else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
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
        }
        else if (requestCode == REQUEST_CHANGE
                && resultCode == Activity.RESULT_OK) {

            if (btn1) {
                // Change overwrites the cell's Uri field, static editimage slot, tag and picture,
                // just as a first pick does.
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                RequestCreator request = Picasso.get().load(
                        selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image1, null);
                image1.setTag(selectedImage);
                // Clearing the flag stops a later REQUEST_CHANGE result from going to this cell
                // unless the dialog raises it again.
                btn1 = false;
            } else if (btn2) {
                selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                RequestCreator request = Picasso.get().load(
                        selectedImage2.toString());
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
                RequestCreator request = Picasso.get().load(
                        selectedImage3.toString());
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
                RequestCreator request = Picasso.get().load(
                        selectedImage4.toString());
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
                RequestCreator request = Picasso.get().load(
                        selectedImage5.toString());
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
                RequestCreator request = Picasso.get().load(
                        selectedImage6.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image6, null);
                image6.setTag(selectedImage6);
                btn6 = false;
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_URI) {
                // When isChanged is false, for example because the editor returned without setting
                // it, the cell keeps its old picture.
                if (Spotface_ImageEditingActivity.isChanged) {
                    // SelectedImg names the target cell as "img1" to "img6". Any other value
                    // matches no branch, and only isChanged is reset.
                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                        // loadImage is given the fragment's activity, the URI string and the
                        // target view, and fills the cell instead of the Picasso chain used for
                        // picks.
                        Spotface_ImageEditingActivity.loadImage(getActivity(),
                                Spotface_ImageEditingActivity.selectedUri.toString(),
                                image1);
                        image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                        // Emptying SelectedImg and writing the new URI into editimage keeps the
                        // static state in step with the cell, so bindView restores the edited
                        // picture.
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;                            }
                    else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(),
                                Spotface_ImageEditingActivity.selectedUri.toString(),
                                image2);
                        image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri;                            Spotface_ImageEditingActivity.SelectedImg = "";
                    }
                    else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(),
                                Spotface_ImageEditingActivity.selectedUri.toString(),
                                image3);
                        image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage3 = Spotface_ImageEditingActivity.selectedUri;                            }
                    else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(),
                                Spotface_ImageEditingActivity.selectedUri.toString(),
                                image4);
                        image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage4 = Spotface_ImageEditingActivity.selectedUri;                            }
                    else if (Spotface_ImageEditingActivity.SelectedImg.equals("img5")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(),
                                Spotface_ImageEditingActivity.selectedUri.toString(),
                                image5);
                        // Cells 5 and 6 store the tag through toString(). Edit reads every tag
                        // through toString(), so all cells give it a String either way.
                        image5.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri;
                    }
                    else if (Spotface_ImageEditingActivity.SelectedImg.equals("img6")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(),
                                Spotface_ImageEditingActivity.selectedUri.toString(),
                                image6);
                        image6.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                        Spotface_ImageEditingActivity.SelectedImg = "";
                        Spotface_ImageEditingActivity.editimage6 = Spotface_ImageEditingActivity.selectedUri;                            }
                    // Reset after the branch, so the next editor result must set isChanged again
                    // before any cell reloads.
                    Spotface_ImageEditingActivity.isChanged = false;
                }
            }
        }
    }

    /**
     * Looks up the container, the background and the six cells, and wires each cell the same way.
     * It then restores each cell from its static editimage slot. It must run after rootview is
     * inflated, as onCreateView ensures.
     */
    private void bindView() {
        fl_Container_Fragment = (LinearLayout) rootview
                .findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);

        image1 = rootview.findViewById(R.id.image1);
        // Each cell gets its own long-press listener, while this fragment handles its clicks and
        // drops.
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clipping to the outline draws the photo inside the view's outline shape, not across its
        // full rectangle.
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

        // Every cell starts with the empty-string tag that onClick treats as empty. The checks
        // below then overwrite the tag for every slot that holds a saved picture.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");
        image6.setTag("");

        // A non-empty static slot means a picture was chosen or edited earlier, so the cell gets
        // that string as its tag and loadImage shows it. This restore happens even when this
        // fragment instance has never picked anything.
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(),
                    Spotface_ImageEditingActivity.editimage.toString(), image1);
        }
        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(),
                    Spotface_ImageEditingActivity.editimage2.toString(), image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if (!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(),
                    Spotface_ImageEditingActivity.editimage3.toString(), image3);
            image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }
        if (!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase("")) {
            image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(getActivity(),
                    Spotface_ImageEditingActivity.editimage4.toString(), image4);
        }
        if (!Spotface_ImageEditingActivity.editimage5.equalsIgnoreCase("")) {
            image5.setTag(Spotface_ImageEditingActivity.editimage5);
            Spotface_ImageEditingActivity.loadImage(getActivity(),
                    Spotface_ImageEditingActivity.editimage5.toString(), image5);
        }
        if (!Spotface_ImageEditingActivity.editimage6.equalsIgnoreCase("")) {
            image6.setTag(Spotface_ImageEditingActivity.editimage6);
            Spotface_ImageEditingActivity.loadImage(getActivity(),
                    Spotface_ImageEditingActivity.editimage6.toString(), image6);
        }
    }

    /**
     * Gallery pick for cell 1 only. The other cells build the same intent inline in onClick with
     * their own request codes.
     */
    private void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, RESULT_LOAD_IMAGE);

    }

    /**
     * Dialog with three actions. Change image sets the btn flags from ImgID and starts a gallery
     * pick with REQUEST_CHANGE, which they route to that cell. Edit opens the photo editor for the
     * cell named by ImgID. Cancel only closes the dialog.
     */
    private void opendialog() {


        // The dialog works on the cell named by the static ImgID, which onClick sets before
        // calling this. Its actions read ImgID when tapped, not when the dialog is built.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        TextView  txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        TextView txtchangeimage = (TextView) dialog
                .findViewById(R.id.txtchangeimage);

        txtchangeimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Raising exactly the flag that matches ImgID routes the REQUEST_CHANGE result to
                // that cell. ImgID 3, for example, leaves only btn3 true.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                btn6 = Spotface_ImageEditingActivity.ImgID == 6;
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        REQUEST_CHANGE);
                // The dialog closes after the gallery is started. The result comes back later
                // through onActivityResult, not here.
                dialog.dismiss();
            }
        });
        txtedit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For ImgID 1 to 6 this stores the cell's name and its current tag as a string,
                // then opens the editor with SELECT_URI. Any other ImgID opens nothing, and the
                // dialog still closes.
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                // The tag is a Uri after a pick or a String after a restore or an edit. toString
                // gives the same text in both cases.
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
                // isChanged is cleared while the editor is still starting, so onActivityResult
                // reloads the cell only when the editor sets it during this session.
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

        // The width and height are set after show, by copying the window's current attributes and
        // changing only those two fields.
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Each branch first sets ImgID so the dialog and later results work on the tapped cell. It
     * then decides: on a second tap it opens the dialog, on a first tap of an empty cell it opens
     * the gallery, and when a picture is already known it opens the dialog.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.image1) {
                Spotface_ImageEditingActivity.ImgID = 1;
                // Second tap after a pick: raises this cell's flag (Change sets every flag again
                // from ImgID) and opens the dialog.
                if (btn1click) {

                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;

                } else if (selectedImage == null) {

                    // The empty-string tag from bindView marks a cell that is still unfilled, and
                    // that case opens the gallery. A cell restored from a static slot fails this
                    // check and opens the dialog.
                    if (SharedSteps.hasTag(image1, "")) {
                        openGallery();
                    } else {
                        opendialog();
                    }
                    // The flag is set whether the gallery or the dialog opened. Only a cancelled
                    // pick clears it, so after a successful pick the next tap goes straight to the
                    // dialog.
                    btn1click = true;

                } else {
                    // selectedImage is set once a pick or change for this cell has returned. From
                    // then on every tap on the cell opens the dialog.
                    opendialog();
                }

        } else if (id == R.id.image2) {
                // Same three cases as cell 1, with cell 2's fields and its own request code,
                // RESULT_LOAD_IMAGE2.
                Spotface_ImageEditingActivity.ImgID = 2;
                if (btn2click) {
                    btn2 = true;
                    btn1 = false;
                    opendialog();
                    btn2click = false;

                } else if (selectedImage2 == null) {

                    if (SharedSteps.hasTag(image2, "")) {
                        Intent i = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // Cells 2 to 6 use their own request codes, so a cancel clears only that
                        // cell's click flag.
                        startActivityForResult(i, RESULT_LOAD_IMAGE2);
                    } else {
                        opendialog();
                    }
                    btn2click = true;

                } else {
                    opendialog();
                   }
        } else if (id == R.id.image3) {
                Spotface_ImageEditingActivity.ImgID = 3;
                if (btn3click) {
                    // Each cell clears only the flags below its own number. The flags above it
                    // stay as they were until the dialog's Change action sets them all again.
                    btn2 = false;
                    btn1 = false;
                    btn3 = true;
                    opendialog();
                    btn3click = false;

                } else if (selectedImage3 == null) {

                    if (SharedSteps.hasTag(image3, "")) {
                        Intent i = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE3);
                    } else {
                        opendialog();
                    }
                    btn3click = true;

                } else {
                    opendialog();
                }

        } else if (id == R.id.image4) {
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
                        Intent i = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE4);
                    } else {
                        opendialog();
                    }
                    btn4click = true;

                } else {
                    opendialog();
                }
        } else if (id == R.id.image5) {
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
                        Intent i = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE5);
                    } else {
                        opendialog();
                    }
                    btn5click = true;

                } else {
                    opendialog();
                }

        } else if (id == R.id.image6) {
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
                        Intent i = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE6);
                    } else {
                        opendialog();
                    }
                    btn6click = true;
                } else
                    opendialog();
        }
    }

    /**
     * Inflates the collage_6_4 layout without attaching it, because the framework adds the
     * returned view. rootview must be assigned before bindView runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.collage_6_4, container, false);
        bindView();
        return rootview;
    }

    /**
     * Handles drags started by dragTouchListener on any cell. Every event returns true, which
     * keeps this view registered for the rest of the drag so it can receive the drop.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {


        int action = dragEvent.getAction();
        // Every other drag event is accepted without action. Only the drop moves pictures.
        if (action == DragEvent.ACTION_DROP) {
            ImageView img2 = (ImageView) view;
            // The target is the view under the drop and the source is read from the PassObject
            // local state. Both are cast to ImageView, so the drag must come from one of these
            // cells.
            ImageView imageView = (ImageView) ((PassObject) dragEvent.getLocalState()).view;
            // SharedSteps.dropPicture runs first, given the target, the source and the source's
            // current drawable. Its result then goes to SharedSteps.swapBack along with the source
            // and the target.
            SharedSteps.swapBack(
                    imageView, view, SharedSteps.dropPicture(img2, imageView, imageView.getDrawable(), view));

        }
        return true;



    }

    /**
     * Adds nothing to the framework's resume. The cells are restored in onCreateView, not here.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The int is used as a drawable resource id by setImageResource. It only works after
     * onCreateView has set ivBackground.
     */
    public void setIvBackground(int color) {
        ivBackground.setImageResource(color);
    }

    /**
     * Splits the margin evenly, giving half to each of the four sides of the container. For 30
     * pixels each side gets 15; for 31 each side also gets 15, because integer division drops the
     * remainder. The cast needs the container's parent to use FrameLayout.LayoutParams, and the
     * call only works after onCreateView.
     */
    public void setOuterMargin(int marginPixels) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fl_Container_Fragment
                .getLayoutParams();
        lp.setMargins(marginPixels / 2, marginPixels / 2, marginPixels / 2,
                marginPixels / 2);
        fl_Container_Fragment.setLayoutParams(lp);
    }

}
