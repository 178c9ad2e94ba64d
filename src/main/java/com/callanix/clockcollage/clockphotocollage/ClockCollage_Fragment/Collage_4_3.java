/*
 * Shows a four-slot photo collage in which each ImageView slot can be filled, replaced, edited or
 * swapped with another slot. A tap goes through onClick: depending on SharedSteps.hasTag and the
 * slot's flags, it either starts a gallery pick or opens opendialog, whose actions start a
 * replacement pick or the photo editor. Picker and editor results return through onActivityResult.
 * That method tells the slots apart by request code, by the btn flags and by static fields of
 * Spotface_ImageEditingActivity (ImgID, editimage to editimage4, SelectedImg, selectedUri,
 * isChanged). Those static strings also let bindView refill the slots whenever the view is
 * rebuilt, and a long press starts a drag whose drop is handed to SharedSteps.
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
 * Implements both listeners itself, so bindView can register this one instance on all four slots
 * for taps and for drops.
 */
public class Collage_4_3 extends Fragment implements View.OnDragListener,
        View.OnClickListener {
    public LinearLayout fl_Container_Fragment;
    /**
     * Request code for the photo editor started by the dialog's edit action; onActivityResult acts
     * on it only while isChanged is true.
     */
    public static final int SELECT_URI = 20;
    /**
     * These flags mark which slot a REQUEST_CHANGE result replaces. The dialog's change action
     * sets them from ImgID, so at most one is true, and onActivityResult clears the one it uses.
     */
    public boolean btn2 = false;
    public boolean btn3 = false;
    public boolean btn1 = false;
    public boolean btn4 = false;
    /**
     * Request codes for direct picks into slots 1 to 4 (1, 512, 111, 112) and for replacement
     * picks (200). They must stay distinct from each other and from SELECT_URI, because
     * onActivityResult chooses its branch from them alone.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    private int REQUEST_CHANGE = 200;
    public ImageView image2;
    public ImageView image1;
    public ImageView image3;
    public ImageView ivBackground;
    public ImageView image4;
    /**
     * URIs from gallery picks. A non-null value makes onClick open the dialog for that slot
     * instead of going down the picker path.
     */
    public Uri selectedImage, selectedImage2, selectedImage3, selectedImage4;
    private View rootview;
    private int RESULT_LOAD_IMAGE2 = 512, RESULT_LOAD_IMAGE3 = 111, RESULT_LOAD_IMAGE4 = 112;
    /**
     * Set on the first tap of a slot that has no picked URI yet, so the next tap opens the dialog.
     * A cancelled pick clears it again.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false;

    /**
     * Carries the long-pressed source view as the drag's local state, so onDrag can find the slot
     * where the drag began.
     */
    public class PassObject {
        public View view;

        public PassObject(View view)
        {
            super();
            this.view = view;
        }
    }

    /**
     * Branches are tested in order, and the RESULT_OK cases for the four direct-pick codes come
     * before their RESULT_CANCELED cases. Any other combination, such as a cancelled replacement
     * or a cancelled edit, falls through and changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Slot 1 is the only direct pick that checks data for null. Its loader comes from
        // SharedSteps.rememberPick, which is given the shared ImageList. Slots 2 to 4 load through
        // Picasso.get() and append their URI string to ImageList themselves.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null)
        {
            selectedImage = data.getData();
            // ImgID and the editimage string record this slot and image, so a later dialog or a
            // rebuilt view refers to it.
            Spotface_ImageEditingActivity.ImgID = 1;
            Spotface_ImageEditingActivity.editimage = selectedImage.toString();
            RequestCreator request = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Every load is resized to 700 by 700 and shows the launcher icon while loading and on
            // error. The tag then stores the Uri so the edit action can read it back.
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            image1.setTag(selectedImage);
        }
        else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK)
        {
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();
            RequestCreator request = Picasso.get().load(selectedImage2.toString());
            request.resize(700, 700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image2, null);
            image2.setTag(selectedImage2);
            // Only direct picks append to ImageList; the replacement branches below leave it
            // unchanged.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());
        }
        else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK)
        {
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
        }
        else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK)
        {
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
        }

        else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED)
        {
            btn1click = false;
        }
        else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED)
        {
            btn2click = false;
        }
        else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED)
        {
            btn3click = false;
        }
        else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED)
        {
            btn4click = false;
        }
        else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK)
        {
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
            } else if (btn3) {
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
            } else if (btn4) {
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
            }
        }
        else if (resultCode == Activity.RESULT_OK && requestCode == SELECT_URI)
        {
            // SelectedImg, set by the edit action, names the slot, and selectedUri is the image to
            // show. SelectedImg is emptied and isChanged is reset, so a repeated SELECT_URI result
            // does not reload again.
            if (Spotface_ImageEditingActivity.isChanged)
            {
                if (Spotface_ImageEditingActivity.SelectedImg.equals("img1"))
                {
                    Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                    image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                    Spotface_ImageEditingActivity.SelectedImg = "";
                    // Keeping the edited URI in editimage lets bindView restore it when the view
                    // is recreated.
                    Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;
                }
                else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2"))
                {
                    Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image2);
                    image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                    Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri;
                    Spotface_ImageEditingActivity.SelectedImg = "";
                }
                else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3"))
                {
                    Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image3);
                    image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                    Spotface_ImageEditingActivity.SelectedImg = "";
                    Spotface_ImageEditingActivity.editimage3 = Spotface_ImageEditingActivity.selectedUri;
                }
                else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4"))
                {
                    Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image4);
                    image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                    Spotface_ImageEditingActivity.SelectedImg = "";
                    Spotface_ImageEditingActivity.editimage4 = Spotface_ImageEditingActivity.selectedUri;
                }
                Spotface_ImageEditingActivity.isChanged = false;
            }
        }
    }

    /**
     * Needs rootview assigned by onCreateView first. Each slot gets its own long-press drag
     * starter, this fragment as click and drop listener, and outline clipping.
     */
    private void bindView()
    {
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

        image4 = rootview.findViewById(R.id.image4);
        image4.setOnLongClickListener(new dragTouchListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        image4.setClipToOutline(true);

        // Tags start empty, then each non-empty editimage string from the shared state is put back
        // as the tag and reloaded. Restored tags are Strings while picked tags are Uris; the edit
        // action calls toString() on either.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");

        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase(""))
        {
            image1.setTag(Spotface_ImageEditingActivity.editimage);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage.toString(), image1);
        }
        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase(""))
        {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage2.toString(), image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if (!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase(""))
        {
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage3.toString(), image3);
            image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }
        if (!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase(""))
        {
            image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.editimage4.toString(), image4);
        }

    }

    private void openGallery()
    {
        // Picks from the external images collection. The result comes back under RESULT_LOAD_IMAGE
        // (1), so it fills slot 1; slots 2 to 4 start their own picks in onClick.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE);
    }

    private void opendialog()
    {
        // The dialog does not record its slot. All three actions read ImgID, which onClick sets
        // before calling here, and each action dismisses the dialog.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);
        TextView tvChangeImage = dialog.findViewById(R.id.txtchangeimage);
        tvChangeImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The pick goes to the slot whose dialog this is, as the edit action does.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                // The result reaches the REQUEST_CHANGE branch, which reads the flags set just
                // above.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });

        txtedit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Starts the editor for the slot in ImgID, passing its tag as selectedUri. An
                // ImgID outside 1 to 4 starts nothing, but the dialog still closes.
                int ImgID = Spotface_ImageEditingActivity.ImgID;
                if (ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                else if (ImgID == 2)
                {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                else if (ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                else if (ImgID == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = image4.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // startActivityForResult returns before the editor runs, so this reset happens
                // first. Only an isChanged set again later makes the SELECT_URI branch reload.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });
        txtcancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Window size is set after show(). The attributes are copied from the dialog window, then
        // the width is stretched to match the parent and the height wraps the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * ImgID is set before any branch runs, so a dialog opened by this tap edits the tapped slot.
     * For an empty slot, the first tap either opens the picker or the dialog and sets the click
     * flag. The next tap raises the slot's btn flag and opens the dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.image1) {
            Spotface_ImageEditingActivity.ImgID = 1;
            // Trace for an empty slot 1 whose tag passes hasTag: tap one opens the picker and sets
            // btn1click. After a successful pick, tap two sees btn1click, opens the dialog and
            // clears the flag. Tap three sees a non-null selectedImage and opens the dialog
            // directly.
            if (btn1click) {
                // The btn flags set here are overwritten from ImgID when the dialog's change
                // action runs.
                btn1 = true;
                btn2 = false;
                opendialog();
                btn1click = false;
            } else {
                // A slot filled by a gallery pick always opens the dialog. Otherwise the outcome
                // depends on SharedSteps.hasTag and the slot's empty tag.
                if (selectedImage == null) {
                    if (SharedSteps.hasTag(image1, "")) {
                        openGallery();
                    } else {
                        opendialog();
                    }
                    // Set on both paths, including when the dialog opened here, so the next tap
                    // goes to the btn1click branch.
                    btn1click = true;
                } else {
                    opendialog();
                }
            }
        } else if(id == R.id.image2) {
            Spotface_ImageEditingActivity.ImgID = 2;
            if (btn2click) {
                btn2 = true;
                btn1 = false;
                opendialog();
                btn2click = false;
            } else {
                if (selectedImage2 == null) {
                    if (SharedSteps.hasTag(image2, "")) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE2);
                    } else {
                        opendialog();
                    }
                    // As with slot 1, a cancelled pick under RESULT_LOAD_IMAGE2 clears this again.
                    btn2click = true;
                } else {
                    opendialog();
                }

            }

        }
        else if(id == R.id.image3)
        {
            Spotface_ImageEditingActivity.ImgID = 3;
           if (btn3click)
            {
                btn2 = false;
                btn1 = false;
                btn3 = true;
                opendialog();
                btn3click = false;
            }
            else
            {

                if (selectedImage3 == null)
                {
                    if (SharedSteps.hasTag(image3, ""))
                    {
                        startActivityForResult(new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),RESULT_LOAD_IMAGE3);
                    }else{
                        opendialog();
                    }
                    btn3click = true;
                }
                else
                {
                    opendialog();
                }
            }

        }
        else if(id == R.id.image4)
        {
            Spotface_ImageEditingActivity.ImgID = 4;
           if (btn4click)
            {
                btn2 = false;
                btn1 = false;
                btn3 = false;
                btn4 = true;
                opendialog();
                btn4click = false;

            }
            else
            {
                if (selectedImage4 == null)
                {
                    if (SharedSteps.hasTag(image4, ""))
                    {
                        startActivityForResult(new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),RESULT_LOAD_IMAGE4);
                    } else {
                        opendialog();
                    }
                    btn4click = true;
                }
                else
                {
                    opendialog();
                }

            }

        }
    }

    /**
     * The private constructor limits creation to this fragment; bindView gives each slot a
     * separate instance.
     */
    public final class dragTouchListener implements View.OnLongClickListener
    {
        private dragTouchListener() {}

        @Override
        public boolean onLongClick(View view)
        {
            // The clip data is empty, and the source view travels as local state inside
            // PassObject. Returning true consumes the long press, so no click follows it.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new PassObject(view), 0);
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container. bindView needs rootview already assigned.
        rootview = inflater.inflate(R.layout.collage_4_3, container, false);
        bindView();
        return rootview;
    }

    /**
     * Returns true for every event, including ACTION_DRAG_STARTED, which keeps this slot receiving
     * events up to the drop.
     */
    @Override
    public boolean onDrag(View v, DragEvent event)
    {
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:

                // Here v, cast as dragView, is the slot that receives the drop, while dropView is
                // the slot where the long press began. Both casts rely on the drag coming from one
                // of the four slots, whose long press sets PassObject as local state.
                ImageView dragView = (ImageView) v;
                View view = ((PassObject) event.getLocalState()).view;

                ImageView dropView = (ImageView) view;
                // The source's current drawable goes to SharedSteps.dropPicture together with both
                // slots, and its result is then passed to swapBack.
                SharedSteps.swapBack(dropView, v, SharedSteps.dropPicture(dragView, dropView, dropView.getDrawable(), v));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onResume()
    {
        super.onResume();

    }

    /**
     * Shows resource id t in the background view. Call only after onCreateView, since ivBackground
     * is bound there.
     */
    public void setIvBackground(int t) {
        ivBackground.setImageResource(t);
    }

    /**
     * Applies half of space to each side: space 20 gives 10 on all four sides, and an odd 15 gives
     * 7 by integer division. The container must already be bound, and its layout params must be
     * FrameLayout params, or the cast fails.
     */
    public void setOuterMargin(int space) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        layoutParams.setMargins(space/2,space/2,space/2,space/2);
        fl_Container_Fragment.setLayoutParams(layoutParams);
    }


}
