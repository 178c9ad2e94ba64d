/*
 * Fragment that fills the five image cells of a collage layout and lets the user fill, replace,
 * edit and swap them. A tap either opens the gallery under a request code tied to that cell, or
 * opens a dialog whose change, edit and cancel choices act on the cell recorded in the shared
 * ImgID. onActivityResult matches the request code, loads the returned image with Picasso or
 * loadImage, and writes its string form to the shared editimage fields so bindView can restore the
 * cells when the view is rebuilt. Long-press starts a drag carrying the source cell, and a drop on
 * another cell hands both views to SharedSteps.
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
import android.provider.MediaStore.Images.Media;
import com.callanix.clockcollage.clockphotocollage.SharedSteps;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.DragShadowBuilder;
import android.view.View.OnClickListener;
import android.view.View.OnDragListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_PhotoEditActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.TouchImageView;
import com.callanix.clockcollage.clockphotocollage.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.ImageList;
import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.ImgID;
import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.SelectedImg;
import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.editimage;
import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.editimage2;
import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.editimage3;
import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.editimage4;
import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.editimage5;
import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.isChanged;
import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.loadImage;
import static com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity.selectedUri;

/**
 * Acts as the click and drag listener for all five cells, telling them apart by view id on click
 * and by the dragged view carried in the drag's local state on drop.
 */
public class Collage_5_2 extends Fragment implements OnClickListener, OnDragListener {
    /**
     * Request code for the photo editor started from the dialog's edit choice; it must differ from
     * every gallery code below because onActivityResult tells results apart only by code.
     */
    public static final int SELECT_URI = 20;
    /**
     * Gallery request code for cell 1; cells 2 to 5 use RESULT_LOAD_IMAGE2 to RESULT_LOAD_IMAGE5.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    public ImageView ivBackground;
    public LinearLayout fl_Container_Fragment;
    /**
     * Target flags for the dialog's change-image pick. The change click sets them from ImgID so at
     * most one is true, and the REQUEST_CHANGE branch serves the first true flag in order 1 to 5
     * and then clears it.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    public boolean btn5 = false;
    /**
     * Uris picked from the gallery for each cell in this fragment instance, null until a pick
     * succeeds; onClick uses null to mean the cell has not yet been filled by a pick.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public Uri selectedImage5;
    private View rootview;
    /**
     * Request code for the dialog's change-image gallery pick, shared by all cells; the btn flags
     * say which cell the result is for.
     */
    private int REQUEST_CHANGE = 200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    private int RESULT_LOAD_IMAGE5 = 113;
    /**
     * Set after the first tap on a cell that has no picked Uri, so the next tap opens the dialog
     * instead of the gallery; a cancelled gallery pick clears it so the gallery opens again.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;
    private boolean btn4click = false;
    private boolean btn5click = false;

    /**
     * Routes each returned result to one cell: the gallery codes fill cells directly,
     * REQUEST_CHANGE uses the btn flags, and SELECT_URI uses the shared SelectedImg name. Results
     * with other codes, or cancelled results of REQUEST_CHANGE and SELECT_URI, change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes must stay distinct, since each branch is matched only by its code. All
        // success branches come before the cancel branches.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // getData() is the content Uri chosen in the gallery; its string form is kept in
            // editimage so bindView can reload cell 1 later.
            selectedImage = data.getData();
            ImgID = 1;
            editimage = selectedImage.toString();
            // Cell 1 gets its Picasso request from SharedSteps.rememberPick, which is also given
            // ImageList, while cells 2 to 5 call Picasso.get() and add to ImageList themselves.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, ImageList).load(selectedImage.toString());
            // The image is decoded to 700 by 700 pixels, and the launcher icon is shown while
            // loading and again if loading fails; into(image1, null) registers no completion
            // callback.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);

            // The tag keeps the picked Uri on the view itself; the dialog's edit choice reads it
            // back with toString() to hand the image to the editor.
            image1.setTag(selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            selectedImage2 = data.getData();
            ImgID = 2;
            editimage2 = selectedImage2.toString();
            RequestCreator request = Picasso.get().load(selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image2, null);

            image2.setTag(selectedImage2);
            ImageList.add(selectedImage2.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
            selectedImage3 = data.getData();
            ImgID = 3;
            editimage3 = selectedImage3.toString();
            RequestCreator request = Picasso.get().load(selectedImage3.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image3, null);

            image3.setTag(selectedImage3);
            ImageList.add(selectedImage3.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {
            selectedImage4 = data.getData();
            ImgID = 4;
            editimage4 = selectedImage4.toString();
            RequestCreator request = Picasso.get().load(selectedImage4.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image4, null);

            image4.setTag(selectedImage4);
            ImageList.add(selectedImage4.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_OK) {
            selectedImage5 = data.getData();
            ImgID = 5;
            editimage5 = selectedImage5.toString();
            RequestCreator request = Picasso.get().load(selectedImage5.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image5, null);

            image5.setTag(selectedImage5);
            ImageList.add(selectedImage5.toString());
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
            // This handles the dialog's change-image pick. The change click sets only the flag of
            // the dialog's cell, from ImgID, so that branch receives the image and clears the flag.
            if (btn1) {
                selectedImage = data.getData();
                ImgID = 1;
                editimage = selectedImage.toString();
                RequestCreator request = Picasso.get().load(selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image1, null);
                image1.setTag(selectedImage);

                btn1 = false;
            } else if (btn2) {
                selectedImage2 = data.getData();
                ImgID = 2;
                editimage2 = selectedImage2.toString();
                RequestCreator request = Picasso.get().load(selectedImage2.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image2, null);
                image2.setTag(selectedImage2);

                btn2 = false;
            } else if (btn3) {
                selectedImage3 = data.getData();
                ImgID = 3;
                editimage3 = selectedImage3.toString();
                RequestCreator request = Picasso.get().load(selectedImage3.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image3, null);
                image3.setTag(selectedImage3);

                btn3 = false;
            } else if (btn4) {
                selectedImage4 = data.getData();
                ImgID = 4;
                editimage4 = selectedImage4.toString();
                RequestCreator request = Picasso.get().load(selectedImage4.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image4, null);
                image4.setTag(selectedImage4);
                btn4 = false;
            } else if (btn5) {
                selectedImage5 = data.getData();
                ImgID = 5;
                editimage5 = selectedImage5.toString();
                RequestCreator request = Picasso.get().load(selectedImage5.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image5, null);
                image5.setTag(selectedImage5);

                btn5 = false;
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == SELECT_URI) {
            // The edit click sets isChanged to false when it starts the editor, so this branch
            // acts only if isChanged has become true by the time the editor returns; the cell is
            // picked by the name the edit click stored in SelectedImg.
            if (isChanged) {
                if (SelectedImg.equals("img1")) {
                    // selectedUri is used as the result of the edit: it is loaded into the cell,
                    // stored as its tag and as the matching editimage string so later rebuilds
                    // show the edited image.
                    loadImage(getActivity(), selectedUri.toString(), image1);
                    image1.setTag(selectedUri);
                    // SelectedImg is reset so a later SELECT_URI result with no fresh edit click
                    // matches no cell.
                    SelectedImg = "";
                    editimage = selectedUri;
                } else if (SelectedImg.equals("img2")) {
                    loadImage(getActivity(), selectedUri.toString(), image2);
                    image2.setTag(selectedUri);
                    SelectedImg = "";
                    editimage2 = selectedUri;
                } else if (SelectedImg.equals("img3")) {
                    loadImage(getActivity(), selectedUri.toString(), image3);
                    image3.setTag(selectedUri);
                    SelectedImg = "";
                    editimage3 = selectedUri;
                } else if (SelectedImg.equals("img4")) {
                    loadImage(getActivity(), selectedUri.toString(), image4);
                    image4.setTag(selectedUri);
                    SelectedImg = "";
                    editimage4 = selectedUri;
                } else if (SelectedImg.equals("img5")) {
                    loadImage(getActivity(), selectedUri.toString(), image5);
                    image5.setTag(selectedUri.toString());
                    SelectedImg = "";
                    editimage5 = selectedUri;
                }
                // Cleared after any branch, including when SelectedImg matched no cell, so each
                // edit result is applied at most once.
                isChanged = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Must run after rootview is inflated, because every lookup goes through it. It wires each
     * cell to the shared long-press listener and to this fragment for clicks and drops, then
     * restores the images held in the shared editimage strings.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);
        // One long-press listener instance serves all five cells, since it reads the pressed view
        // from its argument.
        dragTouchListener dTL = new dragTouchListener();

        image1 = rootview.findViewById(R.id.image1);
        image1.setOnLongClickListener(dTL);
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clipping to the outline keeps the drawn picture inside the view's outline shape.
        image1.setClipToOutline(true);

        image2 = rootview.findViewById(R.id.image2);
        image2.setOnLongClickListener(dTL);
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        image2.setClipToOutline(true);

        image3 = rootview.findViewById(R.id.image3);
        image3.setOnLongClickListener(dTL);
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        image3.setClipToOutline(true);

        image4 = rootview.findViewById(R.id.image4);
        image4.setOnLongClickListener(dTL);
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        image4.setClipToOutline(true);

        image5 = rootview.findViewById(R.id.image5);
        image5.setOnLongClickListener(dTL);
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        image5.setClipToOutline(true);

        // Every tag starts as the empty string before any stored image is restored;
        // SharedSteps.hasTag in onClick is called with that same empty string.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");
        // A non-empty shared string means an image was picked or edited for this cell earlier, so
        // it is reloaded and also set as the tag, here a String rather than a Uri.
        if (!editimage.equalsIgnoreCase("")) {

            image1.setTag(editimage);
            loadImage(getActivity(), editimage.toString(), image1);

        }
        if (!editimage2.equalsIgnoreCase("")) {
            loadImage(getActivity(), editimage2.toString(), image2);

            image2.setTag(editimage2);

        }
        if (!editimage3.equalsIgnoreCase("")) {

            loadImage(getActivity(), editimage3.toString(), image3);
            image3.setTag(editimage3);
        }
        if (!editimage4.equalsIgnoreCase("")) {
            image4.setTag(editimage4);
            loadImage(getActivity(), editimage4.toString(), image4);
        }
        if (!editimage5.equalsIgnoreCase("")) {
            image5.setTag(editimage5);
            loadImage(getActivity(), editimage5.toString(), image5);
        }
    }

    /**
     * Opens the system picker over external images; the result returns to this fragment's
     * onActivityResult under cell 1's code.
     */
    private void openGallery() {
        Intent i = new Intent("android.intent.action.PICK", Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, RESULT_LOAD_IMAGE);
    }

    /**
     * Builds a title-less dialog on each call and wires its three choices to the cell recorded in
     * ImgID at the time of the click.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        // The window feature must be requested before setContentView, or the platform rejects the
        // request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView txtEdit = dialog.findViewById(R.id.txtedit);
        TextView txtCancel = dialog.findViewById(R.id.txtcancel);
        TextView btnChangeImage = dialog.findViewById(R.id.txtchangeimage);
        btnChangeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five flags are set from ImgID, so a stale flag from an earlier cell cannot
                // also be true; if ImgID is outside 1 to 5 all are false and the REQUEST_CHANGE
                // result fills nothing.
                btn1 = ImgID == 1;
                btn2 = ImgID == 2;
                btn3 = ImgID == 3;
                btn4 = ImgID == 4;
                btn5 = ImgID == 5;
                // Launched from the fragment, so the result comes back to this fragment's
                // onActivityResult under REQUEST_CHANGE.
                startActivityForResult(new Intent("android.intent.action.PICK", Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        txtEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent photoEditIntent;
                if (ImgID == 1) {
                    SelectedImg = "img1";
                    // The cell's tag may hold a Uri or a String depending on how it was filled;
                    // toString() yields the same string form either way for the editor to read
                    // from selectedUri.
                    selectedUri = image1.getTag().toString();
                    photoEditIntent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                    startActivityForResult(photoEditIntent, SELECT_URI);
                } else if (ImgID == 2) {
                    SelectedImg = "img2";
                    selectedUri = image2.getTag().toString();
                    photoEditIntent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                    startActivityForResult(photoEditIntent, SELECT_URI);
                } else if (ImgID == 3) {
                    SelectedImg = "img3";
                    selectedUri = image3.getTag().toString();
                    photoEditIntent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                    startActivityForResult(photoEditIntent, SELECT_URI);
                } else if (ImgID == 4) {
                    SelectedImg = "img4";
                    selectedUri = image4.getTag().toString();
                    photoEditIntent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                    startActivityForResult(photoEditIntent, SELECT_URI);
                } else if (ImgID == 5) {
                    SelectedImg = "img5";
                    selectedUri = image5.getTag().toString();
                    photoEditIntent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);
                    startActivityForResult(photoEditIntent, SELECT_URI);
                }
                // Runs after launching the editor, so any later true value of isChanged must come
                // from work done while the editor runs.
                isChanged = false;
                dialog.dismiss();
            }
        });
        txtCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Attributes are changed after show(). Copying the current ones keeps every other setting;
        // only width becomes MATCH_PARENT and height WRAP_CONTENT.
        Window window = dialog.getWindow();
        LayoutParams wlp = new LayoutParams();
        wlp.copyFrom(window.getAttributes());
        wlp.width = LayoutParams.MATCH_PARENT;
        wlp.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    /**
     * ImgID is set before any branch so that a dialog opened by the tap acts on the tapped cell.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tap flow for each cell: while btnNclick is set, the tap sets btnN and opens the dialog.
        // Otherwise an empty cell with no Uri yet goes to the gallery or the dialog depending on
        // SharedSteps.hasTag, and btnNclick is then set. A filled cell opens the dialog.
        if (id == R.id.image1) {
            ImgID = 1;
            // Second tap after a pick attempt: the cell's change flag is set and the dialog
            // opened; the change click later reassigns all five flags from ImgID anyway.
            if (btn1click) {
                btn1 = true;
                btn2 = false;
                opendialog();
                btn1click = false;
                return;
            } else if (selectedImage == null) {
                if (SharedSteps.hasTag(image1, "")) {
                    openGallery();
                } else {
                    opendialog();
                }
                btn1click = true;
                return;
            } else {
                opendialog();
                return;
            }
        } else if (id == R.id.image2) {
            ImgID = 2;
            if (btn2click) {
                btn2 = true;
                btn1 = false;
                opendialog();
                btn2click = false;
                return;
            } else if (selectedImage2 == null) {
                // A cell restored by bindView has a non-empty tag while selectedImage2 is still
                // null, so hasTag decides here whether the gallery or the dialog opens.
                if (SharedSteps.hasTag(image2, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE2);
                } else {
                    opendialog();
                }
                btn2click = true;
                return;
            } else {
                opendialog();
                return;
            }
        } else if (id == R.id.image3) {
            ImgID = 3;
            if (btn3click) {
                btn3 = true;
                btn2 = false;
                btn1 = false;
                opendialog();
                btn3click = false;
                return;
            } else if (selectedImage3 == null) {
                if (SharedSteps.hasTag(image3, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE3);
                } else {
                    opendialog();
                }
                btn3click = true;
                return;
            } else {
                opendialog();
                return;
            }
        } else if (id == R.id.image4) {
            ImgID = 4;
            if (btn4click) {
                btn4 = true;
                btn3 = false;
                btn2 = false;
                btn1 = false;
                opendialog();
                btn4click = false;
                return;
            } else if (selectedImage4 == null) {
                if (SharedSteps.hasTag(image4, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE4);
                } else {
                    opendialog();
                }
                btn4click = true;
                return;
            } else {
                opendialog();
                return;
            }
        } else if (id == R.id.image5) {
            ImgID = 5;
            if (btn5click) {
                btn5 = true;
                this.btn4 = false;
                this.btn3 = false;
                btn2 = false;
                btn1 = false;
                opendialog();
                btn5click = false;
                return;
            } else if (selectedImage5 == null) {
                if (SharedSteps.hasTag(image5, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE5);
                } else {
                    opendialog();
                }
                btn5click = true;
                return;
            } else {
                opendialog();
                return;
            }
        }
    }

    /**
     * The view is inflated without attaching it, since the fragment's container adds the returned
     * view; bindView needs rootview set first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.collage_5_2, container, false);
        bindView();
        return rootview;
    }

    /**
     * Usable only after onCreateView, since ivBackground is found in bindView.
     */
    public void setIvBackground(int bgImage) {
        ivBackground.setImageResource(bgImage);
    }

    /**
     * Splits the given margin in half on every side, for example 30 gives 15 on each side and 31
     * gives 15 by integer division. The container's layout params must be FrameLayout params, or
     * the cast throws, and the view must already be bound.
     */
    public void setOuterMargin(int margin) {
        FrameLayout.LayoutParams frameLayout = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        int value = margin / 2;
        frameLayout.setMargins(value, value, value, value);
        fl_Container_Fragment.setLayoutParams(frameLayout);
    }

    /**
     * Returns true for every drag event so each cell keeps receiving the drag and gets
     * ACTION_DROP; only the drop does any work.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView targetView = (ImageView) v;
            // The drag must have been started by dragTouchListener, whose PassObject local state
            // carries the view that was long-pressed.
            ImageView initialView = (ImageView) ((PassObject) event.getLocalState()).view;
            // The source drawable is read before dropPicture runs, so it is the source cell's
            // picture from before the drop.
            Drawable initialImage = initialView.getDrawable();
            Drawable imagetemp = SharedSteps.dropPicture(targetView, initialView, initialImage, v);
            // swapBack runs after dropPicture and gets the drawable that dropPicture returned,
            // along with the source and target views.
            SharedSteps.swapBack(initialView, v, imagetemp);
        }
        return true;
    }

    /**
     * Holder for the dragged view, passed as the drag's local state, which stays within this app
     * and lets onDrag find the source cell.
     */
    public class PassObject {
        public View view;

        public PassObject(View v) {
            view = v;
        }
    }

    /**
     * Long-press handler shared by the five cells; its constructor is private, so only this
     * fragment creates it.
     */
    public final class dragTouchListener implements OnLongClickListener {
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            // The clip data is an empty plain-text item because the drop reads only the PassObject
            // local state; returning true consumes the long press, so the cell's click handler
            // does not also run.
            view.startDrag(ClipData.newPlainText("", ""), new DragShadowBuilder(view), new PassObject(view), 0);
            return true;
        }
    }
}
