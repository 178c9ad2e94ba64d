/*
 * Shows a six-slot photo collage and lets the user fill, replace, edit and rearrange each slot,
 * keeping each slot's picture in static fields of Spotface_ImageEditingActivity. bindView wires
 * every slot ImageView with tap, long-press and drop handlers and reloads any picture already held
 * in those static strings. A tap goes through onClick, which either starts the system image picker
 * under a slot-specific request code or opens opendialog. Each result comes back in
 * onActivityResult, which routes on the request code to the matching slot, shows the picture,
 * stores it as the view tag and writes it back to the static fields. ImgID, SelectedImg,
 * selectedUri and isChanged are shared static state, so the dialog actions and the result handler
 * rely on them being set before the activity they start returns.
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
 * The fragment is its own click and drag listener for all six slots, and each per-slot path below
 * repeats the same steps with that slot's own fields.
 */
public class Collage_6_2 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Request code for slot 1's first gallery pick. Every request code here has a distinct value
     * (1, 512, 111 to 114, 200 and 20), and that is what lets onActivityResult tell results apart,
     * so a new code must not reuse any of them.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Request code for the photo editor started by the dialog's edit action; its result is acted
     * on only when the editor has left isChanged true.
     */
    public static final int SELECT_URI = 20;
    /**
     * Outer container whose margins setOuterMargin changes; its layout params are cast to
     * FrameLayout params there, so its parent must be a FrameLayout.
     */
    public LinearLayout fl_Container_Fragment;
    /**
     * The six slot views. Each view's tag holds its picture: an empty string for an empty slot, a
     * Uri after a gallery pick, or a String after an edit or a restore in bindView.
     */
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    public ImageView image6;
    /**
     * Background image behind the slots, changed through setIvBackground.
     */
    public ImageView ivBackground;
    private View rootview;
    /**
     * Uri of slot 1's last gallery or change pick in this fragment instance, null until then;
     * onClick uses its null-ness to choose between the first-pick path and the dialog.
     * selectedImage2 to selectedImage6 do the same for the other slots.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public Uri selectedImage5;
    public Uri selectedImage6;
    /**
     * Set from ImgID by the dialog's change action to mark the target of the next REQUEST_CHANGE.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    public boolean btn5 = false;
    public boolean btn6 = false;
    /**
     * Request code for the dialog's change action, shared by all six slots; the btn flags, not the
     * code, decide the slot.
     */
    private int REQUEST_CHANGE = 200;
    /**
     * Request codes for the first gallery pick of slots 2 to 6, one per slot, so each result lands
     * in its own branch.
     */
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    private int RESULT_LOAD_IMAGE5 = 113;
    private int RESULT_LOAD_IMAGE6 = 114;
    /**
     * Per-slot tap toggles. A first tap that started the picker or opened the dialog sets one, and
     * the next tap or a cancelled pick clears it; while it is true, the next tap on that slot goes
     * straight to the dialog.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;
    private boolean btn4click = false;
    private boolean btn5click = false;
    private boolean btn6click = false;

    /**
     * Long-press listener given to each slot, which starts a drag of the pressed view.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            // The clip data is empty; the source view travels in the local state as a PassObject,
            // which onDrag reads back on the drop. With flags 0 this is not a global drag, so it
            // stays within this app's windows.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new PassObject(view), 0);
            // Returning true consumes the long press, so the slot's click listener does not also
            // fire when the finger is lifted.
            return true;
        }
    }

    /**
     * Holder for the dragged view, passed as drag local state. onDrag casts the local state to
     * this type, so any drag dropped on these slots must carry one.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }

    /**
     * Looks up views in rootview, so onCreateView must set rootview before calling it. Each slot
     * gets the same three listeners and clips its drawing to its outline, so a picture follows the
     * slot's shape when its background gives one.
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
        this.image4 = this.rootview.findViewById(R.id.image4);
        this.image4.setOnLongClickListener(new dragTouchListener());
        this.image4.setOnClickListener(this);
        this.image4.setOnDragListener(this);
        this.image4.setClipToOutline(true);
        this.image5 = this.rootview.findViewById(R.id.image5);
        this.image5.setOnLongClickListener(new dragTouchListener());
        this.image5.setOnClickListener(this);
        this.image5.setOnDragListener(this);
        this.image5.setClipToOutline(true);
        this.image6 = this.rootview.findViewById(R.id.image6);
        this.image6.setOnLongClickListener(new dragTouchListener());
        this.image6.setOnClickListener(this);
        this.image6.setOnDragListener(this);
        this.image6.setClipToOutline(true);
        // Each tag starts as the empty-string marker for an empty slot; onClick's
        // SharedSteps.hasTag test is given the same empty string when it chooses between picker
        // and dialog.
        this.image1.setTag("");
        this.image2.setTag("");
        this.image3.setTag("");
        this.image4.setTag("");
        this.image5.setTag("");
        this.image6.setTag("");
        // The static editimage strings outlive this fragment's views, so each slot whose string is
        // not empty is refilled from it and tagged with that string. Each string must be non-null
        // here, since equalsIgnoreCase is called on it.
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            this.image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage.toString(), this.image1);
        }
        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage2.toString(), this.image2);
            this.image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if (!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage3.toString(), this.image3);
            this.image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }
        if (!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase("")) {
            this.image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage4.toString(), this.image4);
        }
        if (!Spotface_ImageEditingActivity.editimage5.equalsIgnoreCase("")) {
            this.image5.setTag(Spotface_ImageEditingActivity.editimage5);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage5.toString(), this.image5);
        }
        if (!Spotface_ImageEditingActivity.editimage6.equalsIgnoreCase("")) {
            this.image6.setTag(Spotface_ImageEditingActivity.editimage6);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage6.toString(), this.image6);
        }
    }

    /**
     * Starts the system picker for slot 1 under RESULT_LOAD_IMAGE; the other slots build the same
     * intent inline with their own codes.
     */
    private void openGallery() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
    }

    /**
     * Shows the per-slot menu with change, edit and cancel actions. It holds no slot of its own:
     * each action reads the static ImgID, which onClick sets before calling here, to find the slot
     * it works on.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        // Window.FEATURE_NO_TITLE
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        // findViewById on the dialog searches only the dialog's own layout, which must contain
        // txtedit, txtcancel and txtchangeimage.
        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        dialog.findViewById(R.id.txtchangeimage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The new picture comes back under REQUEST_CHANGE, and the target slot is resolved
                // there from the btn flags, which are set here from ImgID.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                btn6 = Spotface_ImageEditingActivity.ImgID == 6;
                // The picker is started and then the dialog is dismissed; the result arrives later
                // in onActivityResult under REQUEST_CHANGE. Example: with ImgID 4 only btn4 is
                // true, so the fourth branch there replaces slot 4.
                startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The slot's tag, whether a Uri or a String, is passed to the editor as a string
                // through static fields. If ImgID is not 1 to 6, no editor starts, but the dialog still
                // closes.
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    // SelectedImg names the slot the SELECT_URI result belongs to, and selectedUri
                    // carries the picture to the editor and back. getTag must not be null here;
                    // bindView gives every slot at least an empty string.
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    startActivityForResult(new Intent(Collage_6_2.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    startActivityForResult(new Intent(Collage_6_2.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();
                    startActivityForResult(new Intent(Collage_6_2.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = image4.getTag().toString();
                    startActivityForResult(new Intent(Collage_6_2.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";
                    Spotface_ImageEditingActivity.selectedUri = image5.getTag().toString();
                    startActivityForResult(new Intent(Collage_6_2.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 6) {
                    Spotface_ImageEditingActivity.SelectedImg = "img6";
                    Spotface_ImageEditingActivity.selectedUri = image6.getTag().toString();
                    startActivityForResult(new Intent(Collage_6_2.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // Cleared after the editor is launched but before it can return, because
                // startActivityForResult does not wait; the editor has to set it true again for
                // the SELECT_URI branch to reload the slot.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });
        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        // Layout params are applied after show. Copying the current attributes keeps everything
        // else and changes only the size, to full screen width and a height that wraps the
        // content.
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
        int id = v.getId();
        if (id == R.id.image1) {
            // ImgID is set before any branch, since opendialog's actions read it to know which
            // slot they act on.
            Spotface_ImageEditingActivity.ImgID = 1;
            // Second tap on slot 1: raise btn1 (the change action sets every flag again from
            // ImgID), open the dialog, and re-arm the first-tap path.
            if (this.btn1click) {
                this.btn1 = true;
                this.btn2 = false;
                opendialog();
                this.btn1click = false;
                return;
            } else if (this.selectedImage == null) {
                // The tag test decides between the picker and the dialog. bindView leaves the
                // empty-string tag only on slots with no stored picture, so a slot it refilled
                // opens the dialog even though selectedImage is still null.
                if (SharedSteps.hasTag(this.image1, "")) {
                    openGallery();
                } else {
                    opendialog();
                }
                this.btn1click = true;
                return;
            } else {
                opendialog();
                return;
            }
        } else if (id == R.id.image2) {
            Spotface_ImageEditingActivity.ImgID = 2;
            // The slot 2 to 6 branches mirror slot 1; only the slot's own view, Uri field, toggle
            // and request code differ.
            if (this.btn2click) {
                this.btn2 = true;
                this.btn1 = false;
                opendialog();
                this.btn2click = false;
                return;
            } else if (this.selectedImage2 == null) {
                if (SharedSteps.hasTag(this.image2, "")) {
                    // Same picker intent as openGallery, but under slot 2's own request code so
                    // the result lands in the slot-2 branch.
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.RESULT_LOAD_IMAGE2);
                } else {
                    opendialog();
                }
                this.btn2click = true;
                return;
            } else {
                opendialog();
                return;
            }
        } else if (id == R.id.image3) {
            Spotface_ImageEditingActivity.ImgID = 3;
            if (this.btn3click) {
                this.btn2 = false;
                this.btn1 = false;
                this.btn3 = true;
                opendialog();
                this.btn3click = false;
                return;
            } else if (this.selectedImage3 == null) {
                if (SharedSteps.hasTag(this.image3, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.RESULT_LOAD_IMAGE3);
                } else {
                    opendialog();
                }
                this.btn3click = true;
                return;
            } else {
                opendialog();
                return;
            }
        } else if (id == R.id.image4) {
            Spotface_ImageEditingActivity.ImgID = 4;
            if (this.btn4click) {
                this.btn2 = false;
                this.btn1 = false;
                this.btn3 = false;
                this.btn4 = true;
                opendialog();
                this.btn4click = false;
                return;
            } else if (this.selectedImage4 == null) {
                if (SharedSteps.hasTag(this.image4, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.RESULT_LOAD_IMAGE4);
                } else {
                    opendialog();
                }
                this.btn4click = true;
                return;
            } else {
                opendialog();
                return;
            }
        } else if (id == R.id.image5) {
            Spotface_ImageEditingActivity.ImgID = 5;
            if (this.btn5click) {
                this.btn2 = false;
                this.btn1 = false;
                this.btn3 = false;
                this.btn4 = false;
                this.btn5 = true;
                opendialog();
                this.btn5click = false;
                return;
            } else if (this.selectedImage5 == null) {
                if (SharedSteps.hasTag(this.image5, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.RESULT_LOAD_IMAGE5);
                } else {
                    opendialog();
                }
                this.btn5click = true;
                return;
            } else {
                opendialog();
                return;
            }
        } else if (id == R.id.image6) {
            Spotface_ImageEditingActivity.ImgID = 6;
            if (this.btn6click) {
                this.btn2 = false;
                this.btn1 = false;
                this.btn3 = false;
                this.btn4 = false;
                this.btn5 = false;
                this.btn6 = true;
                opendialog();
                this.btn6click = false;
                return;
            } else if (this.selectedImage6 == null) {
                if (SharedSteps.hasTag(this.image6, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.RESULT_LOAD_IMAGE6);
                } else {
                    opendialog();
                }
                this.btn6click = true;
                return;
            } else {
                opendialog();
                return;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself; bindView then looks up the slot views in it.
        this.rootview = inflater.inflate(R.layout.collage_6_2, container, false);
        bindView();
        return this.rootview;
    }

    /**
     * Returns true for every event, including ACTION_DRAG_STARTED, so each slot keeps receiving
     * events for the whole drag and can accept the drop.
     */
    @Override
    public boolean onDrag(View dragView, DragEvent dragEvent) {
        // DragEvent.ACTION_DROP: swap the images of the dragged and the target view
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            // dragView is the slot dropped onto, and the local state holds the slot the drag
            // started from; both are cast to ImageView, which holds for the six slots. Dropping a
            // slot onto itself passes the same view as source and target.
            ImageView targetImageView = (ImageView) dragView;
            ImageView sourceImageView = (ImageView) ((PassObject) dragEvent.getLocalState()).view;
            // dropPicture runs first, given both views and the source drawable, and its result
            // goes to swapBack together with both views; the exchange itself happens inside
            // SharedSteps.
            SharedSteps.swapBack(sourceImageView, dragView, SharedSteps.dropPicture(targetImageView, sourceImageView, sourceImageView.getDrawable(), dragView));
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chain below dispatches on request code, and for picks also on result code, so a
        // result matches at most one branch; any other combination is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // data.getData() is the content Uri of the chosen
        // image.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            this.selectedImage = data.getData();
            // ImgID and the static editimage string are updated, so the dialog targets this slot
            // and bindView can restore the picture if the fragment's view is rebuilt.
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
            // Slot 1 differs from the others: the Uri and the shared ImageList go to
            // SharedSteps.rememberPick, and the load call on its result gives the request. Slots 2
            // to 6 use Picasso.get() and add to ImageList themselves.
            RequestCreator request = SharedSteps.rememberPick(this.selectedImage, Spotface_ImageEditingActivity.ImageList).load(this.selectedImage.toString());
            // Decoding at 700 by 700 bounds memory for large photos, and the launcher icon shows
            // while loading and if loading fails.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            // With a null callback, nothing runs when loading finishes or fails.
            request.into(this.image1, null);
            // The tag is the Uri object, not its string; readers such as the dialog's edit action
            // call toString on it.
            this.image1.setTag(this.selectedImage);
        } else if (requestCode == this.RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            this.selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = this.selectedImage2.toString();
            RequestCreator request = Picasso.get().load(this.selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image2, null);
            this.image2.setTag(this.selectedImage2);
            // Each successful first pick for slots 2 to 6 adds one string to the shared static
            // ImageList, so picking a photo again for the same slot adds it again.
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage2.toString());
        } else if (requestCode == this.RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
            this.selectedImage3 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3 = this.selectedImage3.toString();
            RequestCreator request = Picasso.get().load(this.selectedImage3.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image3, null);
            this.image3.setTag(this.selectedImage3);
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage3.toString());
        } else if (requestCode == this.RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {
            this.selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 4;
            Spotface_ImageEditingActivity.editimage4 = this.selectedImage4.toString();
            RequestCreator request = Picasso.get().load(this.selectedImage4.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image4, null);
            this.image4.setTag(this.selectedImage4);
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage4.toString());
        } else if (requestCode == this.RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_OK) {
            this.selectedImage5 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 5;
            Spotface_ImageEditingActivity.editimage5 = this.selectedImage5.toString();
            RequestCreator request = Picasso.get().load(this.selectedImage5.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image5, null);
            this.image5.setTag(this.selectedImage5);
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage5.toString());
        } else if (requestCode == this.RESULT_LOAD_IMAGE6 && resultCode == Activity.RESULT_OK) {
            this.selectedImage6 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 6;
            Spotface_ImageEditingActivity.editimage6 = this.selectedImage6.toString();
            RequestCreator request = Picasso.get().load(this.selectedImage6.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image6, null);
            this.image6.setTag(this.selectedImage6);
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage6.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            // RESULT_CANCELED from a slot's pick clears that slot's first-tap flag, so the
            // next tap takes the first-tap path again instead of the dialog path.
            this.btn1click = false;
        } else if (requestCode == this.RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            this.btn2click = false;
        } else if (requestCode == this.RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            this.btn3click = false;
        } else if (requestCode == this.RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            this.btn4click = false;
        } else if (requestCode == this.RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_CANCELED) {
            this.btn5click = false;
        } else if (requestCode == this.RESULT_LOAD_IMAGE6 && resultCode == Activity.RESULT_CANCELED) {
            this.btn6click = false;
        } else if (requestCode == this.REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            // The btn flags, set from ImgID by the dialog's change action, decide which slot a
            // "change image" pick replaces. They are checked in order 1 to 6, the first true one
            // wins, and it is cleared once used.
            if (this.btn1) {
                // Same loading steps as a first pick, without an ImageList entry. The flag is
                // cleared after use, so it cannot steer a later REQUEST_CHANGE result to this
                // slot.
                this.selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image1, null);
                this.image1.setTag(this.selectedImage);
                this.btn1 = false;
            } else if (this.btn2) {
                this.selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2 = this.selectedImage2.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage2.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image2, null);
                this.image2.setTag(this.selectedImage2);
                this.btn2 = false;
            } else if (this.btn3) {
                this.selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3 = this.selectedImage3.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage3.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image3, null);
                this.image3.setTag(this.selectedImage3);
                this.btn3 = false;
            } else if (this.btn4) {
                this.selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4 = this.selectedImage4.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage4.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image4, null);
                this.image4.setTag(this.selectedImage4);
                this.btn4 = false;
            } else if (this.btn5) {
                this.selectedImage5 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 5;
                Spotface_ImageEditingActivity.editimage5 = this.selectedImage5.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage5.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image5, null);
                this.image5.setTag(this.selectedImage5);
                this.btn5 = false;
            } else if (this.btn6) {
                this.selectedImage6 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 6;
                Spotface_ImageEditingActivity.editimage6 = this.selectedImage6.toString();
                RequestCreator request = Picasso.get().load(this.selectedImage6.toString());
                request.resize(700, 700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(this.image6, null);
                this.image6.setTag(this.selectedImage6);
                this.btn6 = false;
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == SELECT_URI && Spotface_ImageEditingActivity.isChanged) {
            if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image1);
                // The tag and editimage both take the edited string, so bindView later restores
                // the edited picture, not the original.
                this.image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                Spotface_ImageEditingActivity.SelectedImg = "";
                Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;
            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image2);
                this.image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri;
                Spotface_ImageEditingActivity.SelectedImg = "";
            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {
                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image3);
                this.image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                Spotface_ImageEditingActivity.SelectedImg = "";
                Spotface_ImageEditingActivity.editimage3 = Spotface_ImageEditingActivity.selectedUri;
            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {
                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image4);
                this.image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                Spotface_ImageEditingActivity.SelectedImg = "";
                Spotface_ImageEditingActivity.editimage4 = Spotface_ImageEditingActivity.selectedUri;
            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img5")) {
                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image5);
                // selectedUri is assigned to the String editimage fields, so it is a String and
                // toString returns it unchanged; slots 5 and 6 end with the same tag as the
                // others.
                this.image5.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                Spotface_ImageEditingActivity.SelectedImg = "";
                Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.selectedUri;
            } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img6")) {
                Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image6);
                this.image6.setTag(Spotface_ImageEditingActivity.selectedUri.toString());
                Spotface_ImageEditingActivity.SelectedImg = "";
                Spotface_ImageEditingActivity.editimage6 = Spotface_ImageEditingActivity.selectedUri;
            }
            // Reset so that a later SELECT_URI result from an editor run that changed nothing
            // leaves every slot alone.
            Spotface_ImageEditingActivity.isChanged = false;
        }
    }

    @Override
    public void onResume() {
        // Only defers to the base class; no slot state is refreshed on resume.
        super.onResume();
    }

    /**
     * background is a drawable resource id, and it replaces whatever ivBackground showed.
     */
    public void setIvBackground(int background) {
        this.ivBackground.setImageResource(background);
    }

    /**
     * Splits margin over the four sides, each getting margin / 2 with integer division: 20 gives
     * 10 on every side, 15 gives 7 and 1 gives 0. Needs onCreateView to have run, since
     * fl_Container_Fragment is bound there.
     */
    public void setOuterMargin(int margin) {
        android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) this.fl_Container_Fragment.getLayoutParams();
        params.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        // Setting the params again makes the container lay out with the new margins.
        this.fl_Container_Fragment.setLayoutParams(params);
    }
}
