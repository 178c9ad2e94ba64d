/*
 * Drives a three-slot photo collage: each ImageView slot can be filled from the system gallery,
 * opened in an edit activity, replaced, or swapped with another slot by long-press drag. onClick
 * sets the static Spotface_ImageEditingActivity.ImgID to the tapped slot. It then either starts a
 * gallery pick under that slot's own request code or opens a dialog, whose actions start a
 * replacement pick (REQUEST_CHANGE) or the edit activity (SELECT_URI). onActivityResult routes
 * each result back to one slot, by request code or, for REQUEST_CHANGE, by the btn flags, and
 * records the URI in the slot's view tag and in static editimage fields. bindView reads those
 * static fields when the view is created, so slots filled earlier are reloaded; setIvBackground
 * and setOuterMargin use views found there, so they only work after onCreateView.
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
 * Acts as the click and drag listener for all three slots, so onClick tells slots apart by view id
 * and onDrag by the target view and the dragged view.
 */
public class Collage_3_4 extends Fragment implements View.OnDragListener, View.OnClickListener{
    /**
     * btn1 to btn3 mark which slot a REQUEST_CHANGE result belongs to: they are raised just before
     * that pick starts and lowered by the result that uses them, and onActivityResult tests btn1,
     * then btn2, then btn3.
     */
    public boolean btn1 = false;
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn4 = false;
    /**
     * Slot views. A tag holds a Uri after a pick, or a String after a restore or edit, and
     * getTag().toString() is what the edit action hands on, so bindView gives every tag a value
     * first.
     */
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    /**
     * Null until the slot gets a gallery pick in this fragment instance; onClick treats null as a
     * first tap, and images restored by bindView leave these null.
     */
    public Uri selectedImage;
    public Uri selectedImage2;
    public Uri selectedImage3;
    /**
     * Every request code has a distinct value so onActivityResult can route by code alone: three
     * per-slot first picks, one shared replacement pick and one edit result.
     */
    public static final int SELECT_URI = 20;
    private int REQUEST_CHANGE = 200;
    private static int RESULT_LOAD_IMAGE = 1;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;

    public LinearLayout fl_Container_Fragment;
    public ImageView ivBackground;

    /**
     * Inflated in onCreateView; bindView finds every view inside it.
     */
    private View rootview;
    /**
     * Set by the first tap on a slot. While set, the next tap on that slot opens the dialog with
     * btnN raised, as its "change image" click also does from ImgID.
     */
    private boolean btn1click = false;
    private boolean btn2click = false;
    private boolean btn3click = false;

    /**
     * Branches are tested in order: first-pick success per slot, first-pick cancel per slot, then
     * SELECT_URI, and last a successful REQUEST_CHANGE routed by the btn flags. For example,
     * RESULT_OK with code 512 loads into image2, stores editimage2 and appends the URI to
     * ImageList, while the same pick made through the dialog arrives as code 200 with btn2 raised
     * and replaces image2 without adding to ImageList.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only slot 1 also requires a non-null intent; an OK result with no data for code 1 passes
        // every later test without a match and changes nothing.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && intent != null) {
            this.selectedImage = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
            RequestCreator request = SharedSteps.rememberPick(this.selectedImage, Spotface_ImageEditingActivity.ImageList)
                    .load(this.selectedImage.toString());
            // Decoded at 700 by 700 pixels, with the launcher icon shown while loading and on
            // failure; the tag is set at once, before the image arrives, so an edit tap already
            // uses the new URI.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image1, null);
            this.image1.setTag(this.selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            this.selectedImage2 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = this.selectedImage2.toString();
            RequestCreator request = Picasso.get()
                    .load(this.selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image2, null);
            this.image2.setTag(this.selectedImage2);
            // Slots 2 and 3 add their pick to ImageList here; slot 1 passes ImageList to SharedSteps.rememberPick
            // instead.
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage2.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
            this.selectedImage3 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3 = this.selectedImage3.toString();
            RequestCreator request = Picasso.get()
                    .load(this.selectedImage3.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image3, null);
            this.image3.setTag(this.selectedImage3);
            Spotface_ImageEditingActivity.ImageList.add(this.selectedImage3.toString());
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            this.btn1click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            this.btn2click = false;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            this.btn3click = false;
        } else if (requestCode != this.REQUEST_CHANGE || resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK && requestCode == SELECT_URI) {
                if (Spotface_ImageEditingActivity.isChanged) {
                    // SelectedImg was set by the dialog's edit action to name the slot the edit
                    // activity was opened for; it is emptied after use so a later result cannot
                    // reload that slot.
                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), this.image1);
                        // Tag and editimage follow the edited URI, so a second edit and a later
                        // bindView start from the edited image.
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
                    }
                    // Cleared so that a later SELECT_URI result without a fresh change reloads
                    // nothing.
                    Spotface_ImageEditingActivity.isChanged = false;
                }
            }
        } else if (this.btn1) {
            this.selectedImage = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = this.selectedImage.toString();
            RequestCreator request = Picasso.get()
                    .load(this.selectedImage.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image1, null);
            this.image1.setTag(this.selectedImage);
            this.btn1 = false;
        } else if (this.btn2) {
            this.selectedImage2 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = this.selectedImage2.toString();
            RequestCreator request = Picasso.get()
                    .load(this.selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image2, null);
            this.image2.setTag(this.selectedImage2);
            this.btn2 = false;
        } else if (this.btn3) {
            this.selectedImage3 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3 = this.selectedImage3.toString();
            RequestCreator request = Picasso.get()
                    .load(this.selectedImage3.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(this.image3, null);
            this.image3.setTag(this.selectedImage3);
            this.btn3 = false;
        }
    }

    /**
     * Wires each slot as click target, long-press drag source and drop target, then restores slots
     * from the static editimage strings.
     */
    private void bindView() {
        this.fl_Container_Fragment = this.rootview.findViewById(R.id.fl_Container_Fragment);

        ivBackground = this.rootview.findViewById(R.id.imgbg);
        this.image1 = this.rootview.findViewById(R.id.image1);
        this.image1.setOnLongClickListener(new dragTouchListener());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);

        // Clips drawing to the view's outline, by default taken from its background, so the photo
        // takes the slot's shape.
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

        // Every tag starts as an empty string, so getTag() is never null; this empty value is what
        // onClick passes to SharedSteps.hasTag.
        this.image1.setTag("");
        this.image2.setTag("");
        this.image3.setTag("");
        // A non-empty editimage means the slot was filled before this view was created, so image
        // and tag are restored; selectedImage stays null, so the next tap takes the first-tap
        // branch in onClick.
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
    }

    /**
     * Only slot 1 uses this helper; slots 2 and 3 start the same ACTION_PICK intent inline under
     * their own request codes.
     */
    private void openGallery() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
    }

    /**
     * Each action reads the static ImgID when clicked, not when the dialog opens, so ImgID must
     * name the tapped slot, as onClick sets it before calling here.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView textView = dialog.findViewById(R.id.txtedit);
        TextView textView2 = dialog.findViewById(R.id.txtcancel);
        dialog.findViewById(R.id.txtchangeimage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At most one flag is raised; if ImgID is not 1, 2 or 3 none is, and the
                // REQUEST_CHANGE result then loads into no slot.
                Collage_3_4.this.btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                Collage_3_4.this.btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                Collage_3_4.this.btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                Collage_3_4.this.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Collage_3_4.this.REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    // The edit activity receives the slot's current tag as a string, so a slot
                    // with no picked or restored image passes bindView's initial tag.
                    Spotface_ImageEditingActivity.selectedUri = Collage_3_4.this.image1.getTag().toString();
                    Collage_3_4.this.startActivityForResult(new Intent(Collage_3_4.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = Collage_3_4.this.image2.getTag().toString();
                    Collage_3_4.this.startActivityForResult(new Intent(Collage_3_4.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = Collage_3_4.this.image3.getTag().toString();
                    Collage_3_4.this.startActivityForResult(new Intent(Collage_3_4.this.getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // Reset before the edit activity runs, so onActivityResult reloads the slot only
                // if that activity sets isChanged again.
                Spotface_ImageEditingActivity.isChanged = false;

                dialog.dismiss();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        layoutParams.copyFrom(attributes);
        // A full-width dialog as tall as its content. This is applied after show(), once the dialog window exists.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Carries the dragged view as the drag's local state, which stays in this process, so onDrag
     * can reach the source ImageView directly.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }

    /**
     * Attached to each slot in bindView; the private constructor means only this fragment creates
     * it.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            // The clip data is an empty placeholder because the drop handler reads only the local
            // state; returning true consumes the long press, so the slot's click listener does not
            // also fire.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new PassObject(view), 0);
            return true;
        }
    }

    /**
     * Each slot follows one pattern: set ImgID; a pending second tap opens the dialog; a slot with
     * no fresh pick opens gallery or dialog and arms the second tap; a slot with a pick opens the
     * dialog. Trace for an empty image2: the first tap starts a pick with code 512 and sets
     * btn2click; a cancel clears it again, otherwise the next tap opens the dialog and clears it,
     * and later taps open the dialog because selectedImage2 is set.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image1) {
            Spotface_ImageEditingActivity.ImgID = 1;
            if (this.btn1click) {
                this.btn1 = true;
                this.btn2 = false;
                opendialog();
                this.btn1click = false;
                return;
            } else if (this.selectedImage == null) {
                // Which of gallery or dialog opens on a first tap is decided by SharedSteps.hasTag. Either way
                // btn1click is set so the second tap opens the dialog.
                if (SharedSteps.hasTag(this.image1, "")) {
                    openGallery();
                } else {
                    opendialog();
                }
                this.btn1click = true;
                return;
            } else {
                // Once a pick has succeeded, each tap on this slot opens the dialog and leaves
                // btn1click as it is.
                opendialog();
                return;
            }
        } else if (id == R.id.image2) {
            Spotface_ImageEditingActivity.ImgID = 2;
            if (this.btn2click) {
                this.btn2 = true;
                this.btn1 = false;
                opendialog();
                this.btn2click = false;
                return;
            } else if (this.selectedImage2 == null) {
                if (SharedSteps.hasTag(this.image2, "")) {
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE2);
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
                    startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE3);
                } else {
                    opendialog();
                }
                this.btn3click = true;
                return;
            } else {
                opendialog();
                return;
            }
        }
    }

    /**
     * Inflates without attaching to the container, since the returned view is added by the
     * fragment framework; bindView runs straight after so the slots exist before any setter is
     * used.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootview = layoutInflater.inflate(R.layout.collage_3_4, viewGroup, false);
        bindView();
        return this.rootview;
    }

    /**
     * Returns true for every event, including ACTION_DRAG_STARTED, which Android requires for a
     * view to keep receiving the drag and its drop. On a drop, SharedSteps.dropPicture gets the
     * target, the source and the source's drawable, and its result goes to SharedSteps.swapBack
     * with source and target. The casts rely on each drag here starting from dragTouchListener; a
     * drop back onto its own slot passes the same view as both.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView imageView = (ImageView) view;
            ImageView imageView2 = (ImageView) ((PassObject) dragEvent.getLocalState()).view;
            SharedSteps.swapBack(imageView2, view, SharedSteps.dropPicture(imageView, imageView2, imageView2.getDrawable(), view));
        }
        return true;
    }

    /**
     * Adds nothing to the framework behaviour; slot restoring happens in bindView, not here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The value goes to setImageResource as a drawable resource id; ivBackground is null until
     * onCreateView has run.
     */
    public void setIvBackground(int path){
        ivBackground.setImageResource(path);
    }

    /**
     * The cast needs the container's parent to be a FrameLayout.
     */
    public void setOuterMargin(int margin){
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        // Half the value goes on each side with integer division, so margin 25 insets the
        // container by 12 on all four sides.
        params.setMargins(margin/2,margin/2,margin/2,margin/2);
        fl_Container_Fragment.setLayoutParams(params);
    }
}
