/*
 * Shows a five-slot photo collage in which each slot is filled from the gallery, re-picked or
 * edited, and can be swapped with another slot by dragging. A tap goes to onClick, which either
 * starts a gallery pick with that slot's own request code or opens opendialog. The dialog's change
 * and edit actions start further activities, and onActivityResult routes every result back to its
 * slot, loads the picture and sets the view's tag to it. Slot state is shared through static
 * fields of Spotface_ImageEditingActivity (ImgID, editimage to editimage5, SelectedImg,
 * selectedUri, isChanged, ImageList), and bindView reads these to refill the slots whenever the
 * view is built again. onCreateView must run before setIvBackground or setOuterMargin, since both
 * use views found in bindView.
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
 * Implements both listeners itself, so one instance handles taps and drops for all five slots;
 * bindView registers it on each one.
 */
public class Collage_5_5 extends Fragment implements View.OnDragListener, View.OnClickListener {

    /**
     * Request code for a first pick into slot 1; slots 2 to 5 use RESULT_LOAD_IMAGE2 to
     * RESULT_LOAD_IMAGE5.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Request code for the editor started from the dialog; it is a compile-time constant because
     * onActivityResult uses it as a switch case.
     */
    public static final int SELECT_URI = 20;
    /**
     * The five collage slots in order; each tag holds the slot's picture, or the empty string when
     * the slot has none.
     */
    public ImageView image1, image2, image3, image4, image5, ivBackground;
    public LinearLayout fl_Container_Fragment;
    /**
     * Pictures chosen in this fragment instance; bindView does not restore them, so after the view
     * is rebuilt a slot can hold a picture in its tag while its field is still null.
     */
    public Uri selectedImage, selectedImage2, selectedImage3, selectedImage4, selectedImage5;
    private View rootview;
    /**
     * Tells the REQUEST_CHANGE result which slot to replace; at most one is true after the
     * dialog's change action, and it is cleared when used.
     */
    public boolean btn1 = false, btn2 = false, btn3 = false, btn4 = false, btn5 = false;
    /**
     * Request code for the dialog's change-image pick.
     */
    private int REQUEST_CHANGE = 200;


    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4 = 112;
    private int RESULT_LOAD_IMAGE5 = 113;

    /**
     * Armed by the first tap on an empty slot, and cleared either by a cancelled pick or by the
     * next tap, which then opens the dialog instead of the gallery.
     */
    private boolean btn1click = false, btn2click = false, btn3click = false, btn4click = false, btn5click = false;


    /**
     * Routes a returned result to one slot: first picks by their per-slot code, cancels by
     * disarming that slot's click flag, change picks by the btn flags, and edits by SelectedImg.
     * Each slot that gets filled has its picture loaded, its tag pointed at the picture, ImgID set
     * to its number, and its editimage field updated so bindView can restore it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every request code in this class must stay distinct, because the result is matched to a slot only by its code.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && intent != null) {
            selectedImage = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 1;

            Spotface_ImageEditingActivity.editimage = selectedImage.toString();

            // The pick is passed with the shared ImageList to SharedSteps.rememberPick, and the
            // load call on its result builds the request; slots 2 to 5 instead call Picasso.get()
            // and add to ImageList themselves.
            RequestCreator imageRequest = SharedSteps.rememberPick(selectedImage, Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Decodes to 700 by 700 pixels rather than the full photo, and shows the launcher icon
            // both while loading and on failure.
            imageRequest.resize(700, 700);
            imageRequest.placeholder(R.mipmap.ic_launcher);
            imageRequest.error(R.mipmap.ic_launcher);
            imageRequest.into(image1, null);

            // The tag marks the slot as filled and is the value the dialog's edit action hands to
            // the editor.
            image1.setTag(selectedImage);

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            selectedImage2 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 2;

            Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();

            RequestCreator imageRequest = Picasso.get().load(selectedImage2.toString());
            imageRequest.resize(700, 700);
            imageRequest.placeholder(R.mipmap.ic_launcher);
            imageRequest.error(R.mipmap.ic_launcher);
            imageRequest.into(image2, null);

            image2.setTag(selectedImage2);

            // A first pick also records the URI string in the shared ImageList; the change branch
            // below does not.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
            selectedImage3 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 3;

            Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();

            RequestCreator imageRequest = Picasso.get().load(selectedImage3.toString());
            imageRequest.resize(700, 700);
            imageRequest.placeholder(R.mipmap.ic_launcher);
            imageRequest.error(R.mipmap.ic_launcher);
            imageRequest.into(image3, null);

            image3.setTag(selectedImage3);

            Spotface_ImageEditingActivity.ImageList.add(selectedImage3.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {
            selectedImage4 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 4;

            Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();

            RequestCreator imageRequest = Picasso.get().load(selectedImage4.toString());
            imageRequest.resize(700, 700);
            imageRequest.placeholder(R.mipmap.ic_launcher);
            imageRequest.error(R.mipmap.ic_launcher);
            imageRequest.into(image4, null);

            image4.setTag(selectedImage4);

            Spotface_ImageEditingActivity.ImageList.add(selectedImage4.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_OK) {
            selectedImage5 = intent.getData();
            Spotface_ImageEditingActivity.ImgID = 5;

            Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();

            RequestCreator imageRequest = Picasso.get().load(selectedImage5.toString());
            imageRequest.resize(700, 700);
            imageRequest.placeholder(R.mipmap.ic_launcher);
            imageRequest.error(R.mipmap.ic_launcher);
            imageRequest.into(image5, null);

            image5.setTag(selectedImage5);

            Spotface_ImageEditingActivity.ImageList.add(selectedImage5.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled first pick disarms the slot, so its next tap opens the gallery again
            // instead of the dialog.
            btn1click = false;

        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED)
            btn2click = false;
        else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED)
            btn3click = false;
        else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED)
            btn4click = false;
        else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_CANCELED)
            btn5click = false;

        else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            // A "change image" pick carries no slot number, so the slot comes from the btn flags,
            // which the dialog's change action sets from ImgID; the true flag is cleared once used.
            if (btn1) {
                selectedImage = intent.getData();
                Spotface_ImageEditingActivity.ImgID = 1;

                Spotface_ImageEditingActivity.editimage = selectedImage.toString();

                RequestCreator imageRequest = Picasso.get().load(selectedImage.toString());
                imageRequest.resize(700, 700);
                imageRequest.placeholder(R.mipmap.ic_launcher);
                imageRequest.error(R.mipmap.ic_launcher);
                imageRequest.into(image1, null);
                image1.setTag(selectedImage);

                btn1 = false;
            } else if (btn2) {
                selectedImage2 = intent.getData();
                Spotface_ImageEditingActivity.ImgID = 2;

                Spotface_ImageEditingActivity.editimage2 = selectedImage2.toString();

                RequestCreator imageRequest = Picasso.get().load(selectedImage2.toString());
                imageRequest.resize(700, 700);
                imageRequest.placeholder(R.mipmap.ic_launcher);
                imageRequest.error(R.mipmap.ic_launcher);
                imageRequest.into(image2, null);
                image2.setTag(selectedImage2);

                btn2 = false;
            } else if (btn3) {
                selectedImage3 = intent.getData();
                Spotface_ImageEditingActivity.ImgID = 3;

                Spotface_ImageEditingActivity.editimage3 = selectedImage3.toString();

                RequestCreator imageRequest = Picasso.get().load(selectedImage3.toString());
                imageRequest.resize(700, 700);
                imageRequest.placeholder(R.mipmap.ic_launcher);
                imageRequest.error(R.mipmap.ic_launcher);
                imageRequest.into(image3, null);
                image3.setTag(selectedImage3);

                btn3 = false;
            } else if (btn4) {
                selectedImage4 = intent.getData();
                Spotface_ImageEditingActivity.ImgID = 4;

                Spotface_ImageEditingActivity.editimage4 = selectedImage4.toString();

                RequestCreator imageRequest = Picasso.get().load(selectedImage4.toString());
                imageRequest.resize(700, 700);
                imageRequest.placeholder(R.mipmap.ic_launcher);
                imageRequest.error(R.mipmap.ic_launcher);
                imageRequest.into(image4, null);
                image4.setTag(selectedImage4);

                btn4 = false;
            } else if (btn5) {
                selectedImage5 = intent.getData();
                Spotface_ImageEditingActivity.ImgID = 5;

                Spotface_ImageEditingActivity.editimage5 = selectedImage5.toString();

                RequestCreator imageRequest = Picasso.get().load(selectedImage5.toString());
                imageRequest.resize(700, 700);
                imageRequest.placeholder(R.mipmap.ic_launcher);
                imageRequest.error(R.mipmap.ic_launcher);
                imageRequest.into(image5, null);
                image5.setTag(selectedImage5);
                btn5 = false;
            }

        } else if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case SELECT_URI:
                    // With no change flagged, the slot keeps its current picture and tag.
                    if (!Spotface_ImageEditingActivity.isChanged)
                        break;

                    // SelectedImg names the slot the edit started from, and it is cleared once the
                    // picture is applied.
                    if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image1);
                        image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";

                        // editimage now holds the edited URI string, so bindView reloads the
                        // edited picture rather than the original.
                        Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.selectedUri;
                    } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                        Spotface_ImageEditingActivity.loadImage(getActivity(), Spotface_ImageEditingActivity.selectedUri.toString(), image2);
                        image2.setTag(Spotface_ImageEditingActivity.selectedUri);
                        Spotface_ImageEditingActivity.SelectedImg = "";

                        Spotface_ImageEditingActivity.editimage2 = Spotface_ImageEditingActivity.selectedUri;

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
                    // Reset so that a later edit result is ignored unless isChanged is set again.
                    Spotface_ImageEditingActivity.isChanged = false;
                    break;
            }

    }

    /**
     * Finds the container, the background and the five slots, gives each slot long-press drag, tap
     * and drop handling, then refills the slots from the shared editimage strings. rootview must
     * already be inflated, and each editimage field must be non-null, since equalsIgnoreCase is
     * called on it.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);
        image1 = rootview.findViewById(R.id.image1);
        image1.setOnLongClickListener(new dragTouchListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clips the picture to the view's outline, so a shaped background from the layout also
        // shapes the photo.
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

        // Every slot starts with the empty-string tag that onClick passes to SharedSteps.hasTag
        // when it chooses between the gallery and the dialog; a slot with a stored picture then
        // gets that string as its tag instead.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");
        // Example: if slot 2 was filled before the view was rebuilt, editimage2 is non-empty, so
        // image2 reloads it and takes it as its tag while selectedImage2 is still null.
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
     * Starts the system picker on external image content; the result comes back under
     * RESULT_LOAD_IMAGE and so fills only slot 1.
     */
    private void openGallery() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
    }

    /**
     * Shows the change, edit and cancel dialog for the slot in ImgID, which onClick sets before
     * calling this. ImgID is read when an action is tapped, not when the dialog opens.
     */
    private void opendialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);

        TextView txtedit = dialog.findViewById(R.id.txtedit);
        TextView txtcancel = dialog.findViewById(R.id.txtcancel);

        TextView txtchange = dialog.findViewById(R.id.txtchangeimage);

        txtchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one flag becomes true for ImgID 1 to 5, and all stay false otherwise, in
                // which case the REQUEST_CHANGE result replaces nothing.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });

        txtedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot's tag, set by a pick, an edit or bindView, reaches the editor through
                // selectedUri; an ImgID outside 1 to 5 starts nothing, but still resets isChanged
                // and dismisses the dialog.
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
                } else if (Spotface_ImageEditingActivity.ImgID == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = image4.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";
                    Spotface_ImageEditingActivity.selectedUri = image5.getTag().toString();
                    startActivityForResult(new Intent(getActivity(), SpotFace_PhotoEditActivity.class), SELECT_URI);
                }
                // Reset before the editor returns, so onActivityResult applies the edit only if
                // isChanged has been set to true in the meantime.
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

        // Copies the shown window's attributes and stretches only its width to the parent, leaving
        // the height to follow the content.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
    }

    /**
     * Sets ImgID to the tapped slot first, because the dialog's actions read it, then chooses the
     * next step from the slot's click flag, its selectedImage field and its tag. Trace for an
     * empty slot 3: the first tap opens the gallery with RESULT_LOAD_IMAGE3 and arms btn3click;
     * after a pick, the second tap opens the dialog and disarms it; later taps open the dialog
     * because selectedImage3 is set.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image1:
                Spotface_ImageEditingActivity.ImgID = 1;
                // The second tap on a slot armed by the first one opens the dialog with btn1 set.
                if (btn1click) {
                    btn1 = true;
                    // Which other btn flags are cleared differs from slot to slot, but the change
                    // action recomputes all five from ImgID before any result reads them.
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else {
                    // With no pick in this instance, an empty tag sends the tap to the gallery and
                    // a restored tag sends it to the dialog; either way the slot is armed.
                    if (selectedImage == null) {
                        if (SharedSteps.hasTag(image1, ""))
                            openGallery();
                        else
                            opendialog();
                        btn1click = true;
                    } else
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
                } else {
                    if (selectedImage2 == null) {
                        if (SharedSteps.hasTag(image2, ""))
                            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE2);
                        else
                            opendialog();
                        btn2click = true;
                    } else
                        opendialog();
                }
                break;


            case R.id.image3:
                Spotface_ImageEditingActivity.ImgID = 3;

                if (btn3click) {
                    btn3 = true;
                    btn1 = btn2 = false;
                    opendialog();
                    btn3click = false;
                } else {
                    if (selectedImage3 == null) {
                        if (SharedSteps.hasTag(image3, ""))
                            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE3);
                        else
                            opendialog();
                        btn3click = true;
                    } else
                        opendialog();
                }
                break;


            case R.id.image4:
                Spotface_ImageEditingActivity.ImgID = 4;

                if (btn4click) {
                    btn4 = true;
                    btn2 = btn1 = btn3 = false;
                    opendialog();
                    btn4click = false;
                } else {
                    if (selectedImage4 == null) {
                        if (SharedSteps.hasTag(image4, ""))
                            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE4);
                        else
                            opendialog();
                        btn4click = true;
                    } else
                        opendialog();
                }
                break;


            case R.id.image5:
                Spotface_ImageEditingActivity.ImgID = 5;
                if (btn5click) {
                    btn5 = true;
                    btn2 = btn1 = btn3 = btn4 = false;
                    opendialog();
                    btn5click = false;
                } else {
                    if (selectedImage5 == null) {
                        if (SharedSteps.hasTag(image5, ""))
                            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE5);
                        else
                            opendialog();
                        btn5click = true;
                    } else
                        opendialog();
                }
                break;
        }
    }

    /**
     * Inflates without attaching, since the container adds the returned view, and binds the slots
     * before returning it.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootview = layoutInflater.inflate(R.layout.collage_5_5, viewGroup, false);
        bindView();
        return rootview;
    }

    /**
     * Starts a drag from a long-pressed slot and carries the source view as local state in a
     * PassObject; the clip data is empty because only the local state is read on drop. Returning
     * true consumes the long press, so no click follows it.
     */
    public final class dragTouchListener implements View.OnLongClickListener {
        private dragTouchListener() {
        }

        public boolean onLongClick(View view) {
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new PassObject(view), 0);
            return true;
        }
    }

    /**
     * Wraps the dragged view so onDrag can recover the source slot from the event's local state.
     */
    public class PassObject {
        public View view;

        public PassObject(View view) {
            this.view = view;
        }
    }

    /**
     * Returns true for every event, including the drag start, which Android requires before a view
     * will go on to receive the drop.
     */
    public boolean onDrag(View view, DragEvent dragEvent) {
        // The view under the finger is the target and the view in the
        // local state is the source.
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView img1 = (ImageView) view;
            View view2 = ((PassObject) dragEvent.getLocalState()).view;
            ImageView imageView = (ImageView) view2;
            // The source's current drawable is passed to SharedSteps.dropPicture along with both
            // views, and its result is passed with the source and target to SharedSteps.swapBack.
            SharedSteps.swapBack(imageView, view, SharedSteps.dropPicture(img1, imageView, imageView.getDrawable(), view));
        }
        return true;
    }

    /**
     * Adds nothing beyond the base fragment behaviour.
     */
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the collage background from a resource id; this works only after onCreateView, because
     * ivBackground is found in bindView.
     */
    public void setIvBackground(int resid) {
        ivBackground.setImageResource(resid);
    }

    /**
     * Applies half the given value to each side of the container: for example, 20 gives 10 pixels
     * on all four sides, and 7 gives 3 after integer division. The container's layout params must
     * be FrameLayout params, so its parent must be a FrameLayout.
     */
    public void setOuterMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        margin = margin / 2;
        params.setMargins(margin, margin, margin, margin);
        fl_Container_Fragment.setLayoutParams(params);
    }
}
