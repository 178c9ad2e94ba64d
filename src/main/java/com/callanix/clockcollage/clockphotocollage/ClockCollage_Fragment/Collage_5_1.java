/*
 * Fragment that fills five ImageView cells over a background ImageView with pictures picked from
 * the device gallery. Each picture can be replaced or edited through a small dialog, and pictures
 * can be moved between cells by long-press drag and drop. A click sets the shared
 * Spotface_ImageEditingActivity.ImgID to the tapped cell, then either starts a gallery pick with
 * that cell's request code or opens the dialog. onActivityResult routes each result back to a cell
 * by request code, by the btnN flags, or by the SelectedImg string. Picked Uris are also written
 * to the static editimage fields, which bindView reads back so a newly created view shows the same
 * pictures.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipDescription;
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
 * One instance is the click and drag listener for all five cells, so the click callback tells
 * cells apart by view id and the drag callback by the view passed in.
 */
public class Collage_5_1 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Request code for the photo edit screen started by the dialog's edit action; its result is
     * applied only when Spotface_ImageEditingActivity.isChanged is true.
     */
    public static final int SELECT_URI = 20;
    /**
     * Uri from the latest gallery pick for cell 2. Like selectedImage and selectedImage3 to
     * selectedImage5, it stays null until that cell's pick succeeds, and once set it makes onClick
     * open the dialog directly.
     */
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public Uri selectedImage5;
    /**
     * These flags mark which cell a REQUEST_CHANGE result belongs to. The dialog's change action
     * sets them all from ImgID, so only the flag of the dialog's cell is true.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    public boolean btn5 = false;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    public ImageView ivBackground;
    /**
     * Uri of cell 1's latest pick; once non-null, a tap on cell 1 opens the dialog without the
     * picker.
     */
    public Uri selectedImage;
    /**
     * Outer container whose margins setOuterMargin changes; its layout params must be
     * FrameLayout.LayoutParams.
     */
    public LinearLayout fl_Container_Fragment;
    /**
     * Each picker launch uses its cell's code so onActivityResult can tell which cell a result is
     * for; these codes, SELECT_URI and RESULT_LOAD_IMAGE are all distinct, which the if-chain
     * relies on.
     */
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    private int RESULT_LOAD_IMAGE5 = 113;
    /**
     * Per-cell toggles for onClick: set by a tap on a cell with no picked Uri, cleared when that
     * cell's pick is canceled or when the next tap opens the dialog.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;
    private boolean btn4click = false;
    private boolean btn5click = false;
    /**
     * Inflated layout from onCreateView; bindView looks up every view in it.
     */
    private View rootview;
    /**
     * Request code for cell 1's gallery pick, used by openGallery.
     */
    private static int RESULT_LOAD_IMAGE = 1;

    /**
     * Routes by request code: one gallery code per cell, REQUEST_CHANGE for the dialog's change
     * action, SELECT_URI for the edit screen. Branches are tried in order and only the first match
     * runs, so a RESULT_OK pick never reaches the cancel branches. Any other request code or
     * result code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cell 1 passes the Uri and the shared ImageList through SharedSteps.rememberPick before
        // loading; cells 2 to 5 add the Uri string to ImageList themselves after loading.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            selectedImage = data.getData();
            // The shared editimage fields are what bindView reloads when the view is recreated, so
            // each pick is mirrored there.
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            RequestCreator i = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Picasso decodes to 700x700 pixels and shows the launcher icon while loading and if
            // loading fails; the null callback means nothing is notified when it finishes.
            i.resize(700, 700);
            i.placeholder(R.mipmap.ic_launcher);
            i.error(R.mipmap.ic_launcher);
            i.into(image1, null);
            // The tag holds the Uri itself; the dialog's edit action reads it back with
            // getTag().toString().
            image1.setTag(selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
            RequestCreator i = Picasso.get().load(selectedImage2.toString());
            i.resize(700, 700);
            i.placeholder(R.mipmap.ic_launcher);
            i.error(R.mipmap.ic_launcher);
            i.into(image2, null);
            image2.setTag(selectedImage2);
            // First picks are appended to the shared ImageList; REQUEST_CHANGE replacements below
            // are not.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
            selectedImage3 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
            RequestCreator i = Picasso.get().load(selectedImage3.toString());
            i.resize(700, 700);
            i.placeholder(R.mipmap.ic_launcher);
            i.error(R.mipmap.ic_launcher);
            i.into(image3, null);
            image3.setTag(selectedImage3);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage3.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {
            selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 4;
            Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();

            RequestCreator i = Picasso.get().load(selectedImage4.toString());
            i.resize(700, 700);
            i.placeholder(R.mipmap.ic_launcher);
            i.error(R.mipmap.ic_launcher);
            i.into(image4, null);
            image4.setTag(selectedImage4);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage4.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_OK) {
            selectedImage5 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 5;
            Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();

            RequestCreator i = Picasso.get().load(selectedImage5.toString());
            i.resize(700, 700);
            i.placeholder(R.mipmap.ic_launcher);
            i.error(R.mipmap.ic_launcher);
            i.into(image5, null);
            image5.setTag(selectedImage5);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage5.toString());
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
        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            if (btn1) {
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = selectedImage.toString();
                RequestCreator i = Picasso.get().load(selectedImage.toString());
                i.resize(700, 700);
                i.placeholder(R.mipmap.ic_launcher);
                i.error(R.mipmap.ic_launcher);
                i.into(image1, null);
                image1.setTag(selectedImage);
                btn1 = false;
            } else if (btn2) {
                selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
                RequestCreator i = Picasso.get().load(selectedImage2.toString());

                i.resize(700, 700);
                i.placeholder(R.mipmap.ic_launcher);
                i.error(R.mipmap.ic_launcher);
                i.into(image2, null);
                image2.setTag(selectedImage2);
                btn2 = false;
            } else if (btn3) {
                selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();
                RequestCreator i = Picasso.get().load(selectedImage3.toString());

                i.resize(700, 700);
                i.placeholder(R.mipmap.ic_launcher);
                i.error(R.mipmap.ic_launcher);
                i.into(image3, null);
                image3.setTag(selectedImage3);
                btn3 = false;
            } else if (btn4) {
                selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();

                RequestCreator i = Picasso.get().load(selectedImage4.toString());
                i.resize(700, 700);
                i.placeholder(R.mipmap.ic_launcher);
                i.error(R.mipmap.ic_launcher);
                i.into(image4, null);
                image4.setTag(selectedImage4);
                btn4 = false;
            } else if (btn5) {
                selectedImage5 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 5;
                Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();
                RequestCreator i = Picasso.get().load(selectedImage5.toString());
                i.resize(700, 700);
                i.placeholder(R.mipmap.ic_launcher);
                i.error(R.mipmap.ic_launcher);
                i.into(image5, null);
                image5.setTag(selectedImage5);
                btn5 = false;
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == SELECT_URI) {
            if (Spotface_ImageEditingActivity.isChanged) {
                if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                    // loadImage draws the edited image into the cell. The tag and editimage field
                    // are then pointed at it, so later edits and a recreated view use the edited
                    // picture.
                    Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                    image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                    // Clearing SelectedImg means a repeated result cannot target this cell again
                    // until the edit action names it anew.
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
                    image5.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                    Spotface_ImageEditingActivity.SelectedImg = "";
                    Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri;
                }
                // Reset so a leftover true value is not applied by a later SELECT_URI result.
                Spotface_ImageEditingActivity.isChanged = false;
            }
        }
    }

    /**
     * Finds the views and wires each cell to the long-press drag starter, this fragment's click
     * and drag handlers, and outline clipping. It then restores any picture recorded in the shared
     * editimage fields. It must run before setIvBackground or setOuterMargin, which use the fields
     * set here.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);
        image1 = rootview.findViewById(R.id.image1);
        // Each cell gets its own dragTouchListener, but the listener reads the pressed view from
        // its argument, so instances hold no cell state.
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clips the picture to the view's outline, such as the shape given by its background.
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
        // Every cell starts with an empty-string tag, which SharedSteps.hasTag in onClick is
        // checked against; it is replaced below only for cells with a recorded picture.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");
        // A non-empty editimage string comes from an earlier pick or edit. The cell is reloaded
        // from it and tagged with the string rather than a Uri, so getTag().toString() gives the
        // same text either way.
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
    }

    /**
     * Starts a system gallery pick for cell 1, whose result arrives under RESULT_LOAD_IMAGE; cells
     * 2 to 5 build the same intent inline in onClick with their own codes.
     */
    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE);
    }

    /**
     * Shows the change, edit and cancel dialog. Each action reads ImgID when tapped, not when the
     * dialog was built, and every action dismisses the dialog.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        TextView txtchangeimage = dialog.findViewById(R.id.txtchangeimage);

        // Picks a replacement image under REQUEST_CHANGE. The result is routed by the btnN flags,
        // which it sets from ImgID.
        txtchangeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                // For an ImgID outside 1 to 5, every flag is false at this point, so the
                // REQUEST_CHANGE result matches no cell.
                startActivityForResult(new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names the cell in SelectedImg and hands its tag text to the edit screen through
                // selectedUri; an ImgID outside 1 to 5 starts nothing.
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    // getTag() is the Uri from a pick, the string from bindView, or the empty
                    // string bindView set for a cell never filled.
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = image4.getTag().toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";
                    Spotface_ImageEditingActivity.selectedUri = image5.getTag().toString();
                    startActivityForResult(new Intent(getActivity(),
                            SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // isChanged is cleared when the edit screen is launched, so its SELECT_URI result
                // is applied only if isChanged has become true again by then.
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

        // Sizing comes after show(). copyFrom keeps the window's current attributes and only width
        // and height change, giving a full-width dialog as tall as its content.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Two-step flow per cell, traced for cell 1 with no pick yet. The first tap opens the picker
     * when SharedSteps.hasTag(image1, "") is true, otherwise the dialog, and sets btn1click. After
     * a successful pick, the next tap opens the dialog and clears the toggle, and later taps open
     * the dialog because selectedImage is non-null. A canceled pick clears btn1click, so the first
     * step repeats.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image1) {
            // ImgID is set before any branch so the dialog's actions and the later result target
            // the tapped cell.
            Spotface_ImageEditingActivity.ImgID = 1;
            if (btn1click) {
                // These flags only preset routing; the dialog's change action recomputes all five
                // from ImgID before picking.
                btn1 = true;
                btn2 = false;
                opendialog();
                btn1click = false;
            } else {
                // With no Uri picked yet, SharedSteps.hasTag decides between opening the picker and opening the
                // dialog. btn1click is set in both cases.
                if (selectedImage == null) {
                    if (SharedSteps.hasTag(image1,"")) {
                        openGallery();
                    } else {
                        opendialog();
                    }
                    btn1click = true;
                } else {
                    opendialog();
                }
            }
        } else if (id == R.id.image2) {
            Spotface_ImageEditingActivity.ImgID = 2;
            if (btn2click) {
                btn2 = true;
                btn1 = false;
                opendialog();
                btn2click = false;
            } else {
                if (selectedImage2 == null) {
                    if (SharedSteps.hasTag(image2,"")) {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        startActivityForResult(intent,
                                RESULT_LOAD_IMAGE2);
                    } else {
                        opendialog();
                    }
                    btn2click = true;
                } else {
                    opendialog();
                }
            }
        } else if (id == R.id.image3) {
            Spotface_ImageEditingActivity.ImgID = 3;
            if (btn3click) {
                btn2 = false;
                btn1 = false;
                btn3 = true;
                opendialog();
                btn3click = false;
            } else {
                if (selectedImage3 == null) {
                    if (SharedSteps.hasTag(image3,"")) {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, RESULT_LOAD_IMAGE3);
                    } else {
                        opendialog();
                    }
                    btn3click = true;
                } else {
                    opendialog();
                }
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
            } else {
                if (selectedImage4 == null) {
                    if (SharedSteps.hasTag(image4,"")) {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, RESULT_LOAD_IMAGE4);
                    } else {
                        opendialog();
                    }
                    btn4click = true;
                } else {
                    opendialog();
                }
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
            } else {
                if (selectedImage5 == null) {
                    if (SharedSteps.hasTag(image5,"")) {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent,
                                RESULT_LOAD_IMAGE5);
                    } else {
                        opendialog();
                    }
                    btn5click = true;
                } else {
                    opendialog();
                }
            }
        }
    }

    /**
     * Inflates the layout without attaching it to container, binds and restores the cells, and
     * returns the root for the framework to attach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.collage_5_1, container, false);

        bindView();
        return rootview;
    }

    /**
     * Handles drops on any cell. The dragged cell comes from the PassObject local state set by
     * dragTouchListener, and its drawable and both views go to SharedSteps.dropPicture, whose
     * result SharedSteps.swapBack then uses. Returning true for every event, including drag start,
     * keeps this view receiving events until the drop.
     */
    @Override
    public boolean onDrag(View view, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView dropTarget = (ImageView) view;
            PassObject passObject = (PassObject) event.getLocalState();
            View dragView = passObject.view;
            ImageView dropped = (ImageView) dragView;

            // Read before any SharedSteps call, so this is the dragged cell's picture as it was at
            // the moment of the drop.
            Drawable pictureDropped = dropped.getDrawable();

            SharedSteps.swapBack(dropped, view, SharedSteps.dropPicture(dropTarget, dropped, pictureDropped, view));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes a drawable resource id; ivBackground exists only after onCreateView.
     */
    public void setIvBackground(int drawable) {
        ivBackground.setImageResource(drawable);

    }

    // Outer Margin
    public void setOuterMargin(int outerSpace) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        int space = outerSpace / 2;
        params.setMargins(space, space, space, space);
        fl_Container_Fragment.setLayoutParams(params);
    }

    /**
     * Local state for a drag started in this fragment; it carries the pressed cell so onDrag knows
     * which view the picture comes from.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }

    /**
     * A long press starts a drag whose ClipData is an empty text item; the cell itself travels as
     * PassObject local state and also supplies the drag shadow.
     */
    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            ClipData.Item item = new ClipData.Item("");
            ClipData dragData = new ClipData("", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
            View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
            view.startDrag(dragData, myShadow, new PassObject(view), 0);
            // Returning true consumes the long press, so the cell's click handler does not also
            // run for it.
            return true;
        }
    }
}
