/*
 * Shows a four-slot photo collage and lets the user fill, replace, edit and rearrange its slots. A
 * tap records the slot in the shared ImgID, then either starts a gallery pick with a per-slot
 * request code or opens a dialog. The dialog starts a change pick (REQUEST_CHANGE) or the photo
 * editor (SELECT_URI). onActivityResult loads each returned URI into the matching ImageView with
 * Picasso and tags the view with it. Chosen images are also written to static fields of
 * Spotface_ImageEditingActivity, which bindView reads back so a recreated view shows them again. A
 * long press starts a drag that carries the pressed view, and a drop hands the source and target
 * to SharedSteps.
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

public class Collage_4_2 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Request code for the return from SpotFace_PhotoEditActivity. onActivityResult handles it
     * only in its final switch, and only when isChanged is true.
     */
    public static final int SELECT_URI = 20;
    /**
     * Last URIs picked for slots two to four. Each stays null until a first pick for that slot
     * succeeds, and onClick treats null as a slot not yet filled in this fragment instance.
     */
    public Uri selectedImage2;
    public Uri selectedImage3;
    public Uri selectedImage4;
    public ImageView image1, image2, image3, image4, ivBackground;
    public LinearLayout fl_Container_Fragment;
    /**
     * Mark which slot a REQUEST_CHANGE result belongs to. onActivityResult checks them in order
     * from one to four, uses the first one that is set and clears it.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false;
    private View rootview;
    /**
     * Request codes. They must differ from each other and from SELECT_URI, because
     * onActivityResult tells pick and edit results apart only by this number.
     */
    private int REQUEST_CHANGE = 200, RESULT_LOAD_IMAGE2 = 512, RESULT_LOAD_IMAGE3 = 111, RESULT_LOAD_IMAGE4 = 112;
    /**
     * Set when a tap has started a slot's first gallery pick, or has opened the dialog for a slot
     * with no picked URI. While set, the next tap on that slot goes straight to the dialog. A
     * cancelled first pick clears it again.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false;
    /**
     * Request code of slot one's first pick, shared by openGallery and onActivityResult.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Last URI picked for slot one, null until its first successful pick.
     */
    public Uri selectedImage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK
                && data != null) {
            // Records the pick for slot one. ImgID and editimage let the dialog and bindView find
            // it later, and the view's tag holds the URI for the editor.
            selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            // SharedSteps.rememberPick is given the URI and the shared ImageList and supplies the
            // loader. Slots two to four instead append their URI to ImageList themselves at the
            // end of their branch.
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Decodes to 700 by 700 pixels rather than the full photo, and shows the launcher icon
            // both while loading and if loading fails.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            // With a null callback nothing is told when loading ends. The tag is therefore set at
            // once, before the image actually arrives.
            request.into(image1, null);
            image1.setTag(selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            // Slot two follows slot one, except that it loads through Picasso directly and adds
            // its URI to ImageList at the end.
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
            // Slot four, like slot three, repeats slot two's steps with its own fields and view.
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
            // Clearing the click flag after a cancelled first pick means the next tap on the
            // still-empty slot starts the gallery again instead of opening the dialog.
            btn1click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            btn4click = false;

        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            // A change pick's result does not say which slot it is for, so the btn flags decide.
            // Each branch clears its flag and returns, so at most one slot takes the image. These
            // branches do not add the URI to ImageList.
            if (btn1) {
                {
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
                    return;
                }
            }
            if (btn2) {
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
                return;
            }
            if (btn3) {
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
                return;

            }
            if (btn4) {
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
                return;
            }

        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_URI:
                    // isChanged is set to false just before the editor is launched. The slot is
                    // therefore reloaded only if it is true again when the editor returns.
                    if (Spotface_ImageEditingActivity.isChanged) {
                        // SelectedImg names the slot that launched the editor. Each branch resets
                        // it to empty, so a later return with no new launch matches no slot.
                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            // editimage also takes the edited URI, so bindView shows the edited
                            // picture if the view is rebuilt.
                            Spotface_ImageEditingActivity.editimage=Spotface_ImageEditingActivity.selectedUri;


                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image2);
                            image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.editimage2=Spotface_ImageEditingActivity.selectedUri;

                            Spotface_ImageEditingActivity.SelectedImg = "";

                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image3);
                            image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage3=Spotface_ImageEditingActivity.selectedUri;

                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image4);
                            image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage4=Spotface_ImageEditingActivity.selectedUri;


                        }
                        // Cleared whichever slot matched, so the same edit is not applied a second
                        // time.
                        Spotface_ImageEditingActivity.isChanged = false;

                    }

                    break;
            }
        }
    }

    /**
     * Must run after rootview has been inflated. Wires tap, long-press and drop handling on all
     * four slots, clips each slot to its outline, and restores any images held in the static
     * editimage fields from an earlier view.
     */
    private void bindView() {
        fl_Container_Fragment = (LinearLayout) rootview
                .findViewById(R.id.fl_Container_Fragment);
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
        // Each tag starts as an empty string and is replaced by the stored URI string when one
        // exists. onClick tests this tag through SharedSteps.hasTag, and the edit button passes it
        // to the editor with toString.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        // equalsIgnoreCase is called on each editimage field, so these fields must not be null.
        // They hold an empty string when no image is stored.
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(
                    getActivity(),
                    Spotface_ImageEditingActivity.editimage.toString(), image1);
        }
        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(
                    getActivity(),
                    Spotface_ImageEditingActivity.editimage2.toString(), image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if (!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(
                    getActivity(),
                    Spotface_ImageEditingActivity.editimage3.toString(), image3);
            image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }
         if (!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase("")) {
            image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(
                    getActivity(),
                    Spotface_ImageEditingActivity.editimage4.toString(), image4);
        }
    }

    /**
     * Takes a drawable resource id and shows it behind the slots.
     */
    public void setIvBackground(int id) {
        ivBackground.setImageResource(id);
    }

    /**
     * Halves the given margin with integer division and applies it to every side: 20 gives 10
     * pixels per side, and 5 gives 2. The cast requires the container's parent to be a
     * FrameLayout.
     */
    public void setOuterMargin(int i) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_Container_Fragment
                .getLayoutParams();
        layoutParams.setMargins(i / 2, i / 2, i / 2, i / 2);
        fl_Container_Fragment.setLayoutParams(layoutParams);
    }

    /**
     * Starts slot one's first pick from the media store images. The result comes back to
     * onActivityResult with RESULT_LOAD_IMAGE.
     */
    private void openGallery() {
        Intent gallery = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, RESULT_LOAD_IMAGE);
    }

    /**
     * Builds and shows the action dialog for one slot. Every action works on the slot in ImgID,
     * which onClick sets before calling this, and every button dismisses the dialog.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        final TextView txtEdit = dialog.findViewById(R.id.txtedit);
        TextView txtCancel = dialog.findViewById(R.id.txtcancel);
        TextView txtchangeimage = dialog.findViewById(R.id.txtchangeimage);
        txtchangeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pick result does not say which slot it is for, so the btn flags are set here
                // from ImgID and onActivityResult relies on them to decide.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                startActivityForResult(
                        new Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        REQUEST_CHANGE);
                dialog.dismiss();
            }
        });
        // Hands the slot's tag, as a string, to the editor through static fields. The result
        // returns as SELECT_URI and is routed to the slot by SelectedImg. If ImgID is outside one
        // to four, no editor starts and the dialog just closes.
        txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    startActivityForResult(
                            new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);

                } else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    startActivityForResult(
                            new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);

                } else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();
                    startActivityForResult(
                            new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);

                } else if (Spotface_ImageEditingActivity.ImgID == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = image4.getTag().toString();

                    startActivityForResult(
                            new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);

                }

                // Reset whether or not an editor was started, so a true left over from an earlier
                // edit cannot reload a slot.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();

            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.show();

        // Width and height are set after show on a copy of the current window attributes. The
        // dialog then spans the screen width, and its other attributes stay as they were.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);

    }

    /**
     * Each slot makes the same three-way choice. For slot one: a first tap on an empty slot opens
     * the gallery and sets btn1click. After a successful pick, the second tap opens the dialog
     * with btn1 set and clears btn1click. Later taps find selectedImage set and open the dialog
     * directly. If the pick is cancelled, btn1click is cleared and the next tap opens the gallery
     * again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image1:
                Spotface_ImageEditingActivity.ImgID = 1;
                // The click flag is set once the first pick has been handled. The next tap opens
                // the dialog with this slot's btn flag set, as "change image" also does from ImgID.
                // The click flag is then cleared.
                if (btn1click) {
                    // If the user chooses change image in the dialog, these flags are recomputed
                    // from ImgID, so setting them here only matters until then.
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
                    // Set even when the dialog opened instead of the gallery. The next tap then
                    // also reaches the dialog, through the first branch.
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
                        Intent gallery = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // Slot two's first pick uses its own request code, so onActivityResult
                        // loads the result into image2.
                        startActivityForResult(gallery, RESULT_LOAD_IMAGE2);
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
                    btn2 = false;
                    btn1 = false;
                    btn3 = true;
                    opendialog();
                    btn3click = false;

                } else if (selectedImage3 == null) {
                    if (SharedSteps.hasTag(image3, "")) {
                        Intent gallery = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // As with slot two, the request code alone routes the result to image3.
                        startActivityForResult(gallery, RESULT_LOAD_IMAGE3);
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
                    btn2 = false;
                    btn1 = false;
                    btn3 = false;
                    btn4 = true;
                    opendialog();
                    btn4click = false;

                } else if (selectedImage4 == null) {
                    if (SharedSteps.hasTag(image4, "")) {
                        Intent gallery = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The same routing for image4, through RESULT_LOAD_IMAGE4.
                        startActivityForResult(gallery, RESULT_LOAD_IMAGE4);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates before bindView, which looks up every view through rootview.
        rootview = inflater.inflate(R.layout.collage_4_2, container, false);
        bindView();
        return rootview;
    }

    /**
     * Carries the pressed view as the drag's local state, so the drop handler can find the source
     * slot.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            super();
            this.view = view;
        }
    }

    /**
     * One instance is created per slot in bindView. Its private constructor is still reachable
     * from the enclosing fragment.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        @Override
        public boolean onLongClick(View view) {
            // The clip data is empty. The dragged view travels only as local state, which Android
            // delivers only to views in the activity that started the drag.
            ClipData clipData = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                    view);
            view.startDrag(clipData, shadowBuilder, new PassObject(view), 0);
            // Returning true consumes the long press, so the tap handler does not also run for it.
            return true;
        }
    }

    @Override
    public boolean onDrag(View layoutview, DragEvent dragevent) {
        switch (dragevent.getAction()) {
            case DragEvent.ACTION_DROP:
                // The target is the slot that received the drop, and the source comes from the
                // PassObject, so the cast assumes every drag was started by dragTouchListener.
                ImageView targetView = (ImageView) layoutview;

                PassObject obj = (PassObject) dragevent.getLocalState();
                ImageView sourceView = (ImageView) obj.view;
                Drawable drawable = sourceView.getDrawable();

                // The source's drawable is read before anything changes. dropPicture runs first,
                // as an argument, and its result is passed to swapBack with the source and target
                // views.
                SharedSteps.swapBack(sourceView, layoutview, SharedSteps.dropPicture(targetView,
                        sourceView, drawable, layoutview));


                break;

            default:
                break;
        }
        // Returning true here for every event is what keeps all four slots eligible as drop
        // targets throughout a drag.
        return true;
    }



    @Override
    public void onResume() {
        super.onResume();

    }

}
