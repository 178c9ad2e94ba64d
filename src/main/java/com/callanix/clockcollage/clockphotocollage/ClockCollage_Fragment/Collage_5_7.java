/*
 * Runs a five-slot photo collage in which each ImageView slot can be filled from the system image
 * picker, reopened through a change/edit/cancel dialog, edited in SpotFace_PhotoEditActivity, or
 * swapped with another slot by long-press drag and drop. A click stores the slot number in the
 * static Spotface_ImageEditingActivity.ImgID. Later callbacks combine that number, the per-slot
 * btn flags and the request code to decide which slot an activity result belongs to. Picked or
 * edited URIs are written into the view's tag and into the static editimage fields of
 * Spotface_ImageEditingActivity, and bindView reloads the slots from those fields each time the
 * view is inflated. The host can also change the background picture and the outer margin of the
 * collage container.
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
 * The fragment is its own click and drag listener for all five slots, so both callbacks tell slots
 * apart by view id or by the view passed in.
 */
public class Collage_5_7 extends Fragment implements View.OnClickListener,View.OnDragListener {
    private View rootview;
    public ImageView image1,image2,image3,image4,image5,ivBackground;
    /**
     * The slot request codes 1, 512, 111, 112 and 113, together with REQUEST_CHANGE (200) and
     * SELECT_URI (0x14, which is 20), are all different, and onActivityResult relies on that to
     * route each result to one branch.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Stays null until a first pick for slot 1 succeeds in this fragment instance. Once it is set,
     * every click on slot 1 opens the dialog.
     */
    public Uri selectedImage;
    /**
     * Set from ImgID by the dialog's change action, just before the gallery opens, so a
     * REQUEST_CHANGE result knows which slot it replaces.
     */
    public boolean btn1=false,btn2=false,btn3=false,btn4=false,btn5=false;
    public LinearLayout fl_Container_Fragment;
    private int REQUEST_CHANGE=200;
    private int RESULT_LOAD_IMAGE2 = 512;
    private int RESULT_LOAD_IMAGE3 = 111;
    private int RESULT_LOAD_IMAGE4=112;
    private int RESULT_LOAD_IMAGE5=113;
    public Uri selectedImage2,selectedImage3,selectedImage4,selectedImage5;
    /**
     * Raised after a click on a slot whose URI field is still null. The next click then takes the
     * dialog path with the btn flag set. The flag is cleared by that second click or by a
     * cancelled first pick.
     */
    private boolean btn1click=false,btn2click=false,btn3click=false,btn4click=false,btn5click=false;
    public static final int SELECT_URI = 0x14;

    /**
     * Routes each result through one else-if chain, so the first match wins. First picks fill
     * their own slot. Cancelled first picks clear that slot's click flag. REQUEST_CHANGE fills the
     * slot whose btn flag is raised. Only a remaining RESULT_OK reaches the SELECT_URI switch. A
     * cancelled REQUEST_CHANGE or SELECT_URI matches no branch, so nothing changes and any raised
     * btn flag stays set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Slot 1's first pick builds its request through SharedSteps.rememberPick with the shared
        // ImageList, whose returned object supplies load(). Slots 2 to 5 call Picasso.get()
        // directly and append to ImageList themselves.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            selectedImage = data.getData();
            Spotface_ImageEditingActivity.ImgID =1;
            Spotface_ImageEditingActivity.editimage=selectedImage.toString();
            RequestCreator request = SharedSteps.rememberPick(selectedImage,Spotface_ImageEditingActivity.ImageList).load(selectedImage.toString());
            // Picasso decodes the picture to 700 by 700 pixels, shows the launcher icon while
            // loading and again if loading fails, and runs no callback.
            request.resize(700,700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image1, null);
            // The tag holds the Uri object here. The dialog's edit action turns whatever tag is
            // present into a string with toString().
            image1.setTag(selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_OK) {
            selectedImage2 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 2;
            Spotface_ImageEditingActivity.editimage2=selectedImage2.toString();
            RequestCreator request = Picasso.get().load(selectedImage2.toString());
            request.resize(700,700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image2, null);
            image2.setTag(selectedImage2);
            // The string is appended after the load is queued. The REQUEST_CHANGE branches below
            // replace a slot's picture without appending to ImageList.
            Spotface_ImageEditingActivity.ImageList.add(selectedImage2.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_OK) {
            selectedImage3 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 3;
            Spotface_ImageEditingActivity.editimage3=selectedImage3.toString();
            RequestCreator request = Picasso.get().load(selectedImage3.toString());
            request.resize(700,700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image3, null);
            image3.setTag(selectedImage3);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage3.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_OK) {
            selectedImage4 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 4;
            Spotface_ImageEditingActivity.editimage4=selectedImage4.toString();
            RequestCreator request = Picasso.get().load(selectedImage4.toString());
            request.resize(700,700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image4, null);
            image4.setTag(selectedImage4);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage4.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_OK) {
            selectedImage5 = data.getData();
            Spotface_ImageEditingActivity.ImgID = 5;
            Spotface_ImageEditingActivity.editimage5=selectedImage5.toString();
            RequestCreator request = Picasso.get().load(selectedImage5.toString());
            request.resize(700,700);
            request.placeholder(R.mipmap.ic_launcher);
            request.error(R.mipmap.ic_launcher);
            request.into(image5, null);
            image5.setTag(selectedImage5);
            Spotface_ImageEditingActivity.ImageList.add(selectedImage5.toString());

        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            btn1click= false;
        } else if (requestCode == RESULT_LOAD_IMAGE2 && resultCode == Activity.RESULT_CANCELED) {
            btn2click= false;
        } else if (requestCode == RESULT_LOAD_IMAGE3 && resultCode == Activity.RESULT_CANCELED) {
            btn3click= false;
        } else if (requestCode == RESULT_LOAD_IMAGE4 && resultCode == Activity.RESULT_CANCELED) {
            btn4click= false;
        } else if (requestCode == RESULT_LOAD_IMAGE5 && resultCode == Activity.RESULT_CANCELED) {
            btn5click= false;
        } else if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            // The flags are tested from slot 1 upward and the first raised one wins. The dialog's
            // change action raises exactly one flag when ImgID is 1 to 5. That flag is lowered
            // after use so a later REQUEST_CHANGE result cannot land in the same slot by accident.
            if (btn1) {
                selectedImage = data.getData();
                Spotface_ImageEditingActivity.ImgID = 1;
                Spotface_ImageEditingActivity.editimage=selectedImage.toString();
                RequestCreator request = Picasso.get().load(selectedImage.toString());
                request.resize(700,700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image1, null);
                image1.setTag(selectedImage);
                btn1 = false;
            } else if (btn2) {
                selectedImage2 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 2;
                Spotface_ImageEditingActivity.editimage2=selectedImage2.toString();
                RequestCreator request = Picasso.get().load(selectedImage2.toString());
                request.resize(700,700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image2, null);
                image2.setTag(selectedImage2);
                btn2 = false;
            } else if (btn3) {
                selectedImage3 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 3;
                Spotface_ImageEditingActivity.editimage3=selectedImage3.toString();
                RequestCreator request = Picasso.get().load(selectedImage3.toString());
                request.resize(700,700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image3, null);
                image3.setTag(selectedImage3);
                btn3 = false;
            } else if (btn4) {
                selectedImage4 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 4;
                Spotface_ImageEditingActivity.editimage4=selectedImage4.toString();
                RequestCreator request = Picasso.get().load(selectedImage4.toString());
                request.resize(700,700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image4, null);
                image4.setTag(selectedImage4);
                btn4 = false;
            } else if (btn5) {
                selectedImage5 = data.getData();
                Spotface_ImageEditingActivity.ImgID = 5;
                Spotface_ImageEditingActivity.editimage5=selectedImage5.toString();
                RequestCreator request = Picasso.get().load(selectedImage5.toString());
                request.resize(700,700);
                request.placeholder(R.mipmap.ic_launcher);
                request.error(R.mipmap.ic_launcher);
                request.into(image5, null);
                image5.setTag(selectedImage5);
                btn5 = false;
            }

        }else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case SELECT_URI:
                    // The edit action clears isChanged before the editor opens, so the picture is
                    // reloaded only if the flag is true again by the time the result arrives.
                    // SelectedImg names the slot, and selectedUri is a string.
                    if (Spotface_ImageEditingActivity.isChanged) {

                        if (Spotface_ImageEditingActivity.SelectedImg.equals("img1")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(),image1);
                            image1.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            // Clearing SelectedImg stops a later result from reapplying to this
                            // slot. Copying selectedUri into editimage lets bindView restore the
                            // edited picture when the view is rebuilt. The tag now holds a String
                            // rather than a Uri.
                            Spotface_ImageEditingActivity.editimage=Spotface_ImageEditingActivity.selectedUri;
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img2")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(),image2);
                            image2.setTag(Spotface_ImageEditingActivity.selectedUri);

                            Spotface_ImageEditingActivity.editimage2=Spotface_ImageEditingActivity.selectedUri;
                            Spotface_ImageEditingActivity.SelectedImg = "";
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img3")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(),image3);
                            image3.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage3=Spotface_ImageEditingActivity.selectedUri;
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img4")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(),image4);
                            image4.setTag(Spotface_ImageEditingActivity.selectedUri);
                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage4=Spotface_ImageEditingActivity.selectedUri;
                        } else if (Spotface_ImageEditingActivity.SelectedImg.equals("img5")) {
                            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.selectedUri.toString(),image5);
                            image5.setTag(Spotface_ImageEditingActivity.selectedUri);

                            Spotface_ImageEditingActivity.SelectedImg = "";
                            Spotface_ImageEditingActivity.editimage5=Spotface_ImageEditingActivity.selectedUri;
                        }
                        // Reset once the result has been applied, so a later SELECT_URI result
                        // reloads nothing unless the flag is set again.
                        Spotface_ImageEditingActivity.isChanged = false;
                    }
                    break;

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only so layout parameters resolve. attachToRoot is false because
        // the fragment framework adds the returned view to the container itself.
        rootview = inflater.inflate(R.layout.collage_5_7, container, false);
        bindView();
        return rootview;
    }

    /**
     * Looks up the container, the background and the five slots, wires each slot's listeners,
     * marks every slot empty, and then restores pictures from the static editimage strings.
     */
    private void bindView() {
        fl_Container_Fragment = rootview.findViewById(R.id.fl_Container_Fragment);
        ivBackground = rootview.findViewById(R.id.imgbg);
        image1 = rootview.findViewById(R.id.image1);
        // A long press starts a drag from this slot, a click goes to onClick, and drops onto the
        // slot go to onDrag. Clipping to the outline keeps the picture inside the view's outline
        // shape.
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
        image5 = rootview.findViewById(R.id.image5);
        image5.setOnLongClickListener(new dragTouchListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        image5.setClipToOutline(true);
        // An empty-string tag marks a slot with no picture. onClick tests this through
        // SharedSteps.hasTag(view, ""). These assignments must come before the restores below,
        // which overwrite the tag for each slot they fill.
        image1.setTag("");
        image2.setTag("");
        image3.setTag("");
        image4.setTag("");
        image5.setTag("");
        // The editimage strings are static, so they outlive this view. A slot whose string is ""
        // keeps its empty tag. For example, if only editimage and editimage4 are non-empty, only
        // image1 and image4 get pictures and string tags.
        if (!Spotface_ImageEditingActivity.editimage.equalsIgnoreCase("")) {
            image1.setTag(Spotface_ImageEditingActivity.editimage);

            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage.toString(),image1);
        }
        if (!Spotface_ImageEditingActivity.editimage2.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage2.toString(),image2);
            image2.setTag(Spotface_ImageEditingActivity.editimage2);
        }
        if (!Spotface_ImageEditingActivity.editimage3.equalsIgnoreCase("")) {
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage3.toString(),image3);
            image3.setTag(Spotface_ImageEditingActivity.editimage3);
        }
        if (!Spotface_ImageEditingActivity.editimage4.equalsIgnoreCase("")) {
            image4.setTag(Spotface_ImageEditingActivity.editimage4);
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage4.toString(),image4);
        }
        if (!Spotface_ImageEditingActivity.editimage5.equalsIgnoreCase("")) {
            image5.setTag(Spotface_ImageEditingActivity.editimage5);
            Spotface_ImageEditingActivity.loadImage(getActivity(),Spotface_ImageEditingActivity.editimage5.toString(),image5);
        }
    }

    /**
     * Opens the picker only for slot 1's first pick. Slots 2 to 5 build the same intent inline
     * with their own request codes.
     */
    private void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                RESULT_LOAD_IMAGE);
    }

    /**
     * For slot 2 on a fresh view: the first click finds selectedImage2 null and the tag "". If
     * SharedSteps.hasTag(image2, "") is true, the picker opens with code 512, and btn2click
     * becomes true either way. After a pick, the second click sees btn2click, raises btn2, opens
     * the dialog and clears btn2click. A third click finds selectedImage2 set and opens the dialog
     * again without touching btn2click.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.image1:
                // ImgID must be set before opendialog, because each dialog action reads it when
                // tapped.
                Spotface_ImageEditingActivity.ImgID = 1;
                // On a second click the slot's btn flag is raised; the dialog's change action sets
                // every btn flag again from ImgID anyway.
                if (btn1click) {
                    btn1 = true;
                    btn2 = false;
                    opendialog();
                    btn1click = false;
                } else {
                    // With no picked URI, SharedSteps.hasTag on the view decides between the gallery and the
                    // dialog. The click flag is set either way.
                    if (selectedImage == null) {

                        if (SharedSteps.hasTag(image1,"")) {

                            openGallery();
                        } else {
                            opendialog();
                        }
                        // Set on both branches of the tag test. If the picker is cancelled,
                        // onActivityResult clears the flag again.
                        btn1click = true;
                    } else {
                        opendialog();

                    }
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
                        if (SharedSteps.hasTag(image2,"")) {
                            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(i, RESULT_LOAD_IMAGE2);
                        } else {
                            opendialog();
                        }
                        btn2click = true;
                    } else {
                        opendialog();

                    }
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
                } else {
                    if (selectedImage3 == null) {


                        if (SharedSteps.hasTag(image3,""))  {
                            Intent ii = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(ii, RESULT_LOAD_IMAGE3);
                        } else {
                            opendialog();
                        }
                        btn3click = true;
                    } else {
                        opendialog();

                    }
                }
                break;
            case R.id.image4:
                Spotface_ImageEditingActivity.ImgID = 4;
                // On a second click each slot lowers only the btn flags of lower-numbered slots,
                // and slot 1 lowers btn2. The change action rewrites all five flags from ImgID
                // before any result reads them.
                if (btn4click) {
                    btn2 = false;
                    btn1 = false;
                    btn3 = false;
                    btn4 = true;
                    opendialog();
                    btn4click = false;
                } else {
                    if (selectedImage4 == null) {
                        if (SharedSteps.hasTag(image4,""))  {
                            Intent iii = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(iii, RESULT_LOAD_IMAGE4);
                        } else {
                            opendialog();
                        }
                        btn4click = true;
                    } else {
                        opendialog();

                    }
                }
                break;
            case R.id.image5:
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
                        if (SharedSteps.hasTag(image5,""))  {
                            Intent wi = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(wi, RESULT_LOAD_IMAGE5);
                        } else {
                            opendialog();
                        }
                        btn5click = true;
                    } else {
                        opendialog();

                    }
                }
                break;

            // Clicks from any view other than the five slots do nothing.
            default:
                break;
        }

    }

    /**
     * Builds a fresh dialog on every call. All three actions read ImgID when tapped, not when the
     * dialog was opened.
     */
    private void opendialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.spotface_custom_dialog);
        TextView txt_edit = dialog.findViewById(R.id.txtedit);
        TextView txt_cancel = dialog.findViewById(R.id.txtcancel);
        TextView txt_changeimage = dialog.findViewById(R.id.txtchangeimage);

        txt_changeimage.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                // When ImgID is 1 to 5, exactly one flag ends up true. When it is outside that
                // range, all five are false and a REQUEST_CHANGE result fills no slot.
                btn1 = Spotface_ImageEditingActivity.ImgID == 1;
                btn2 = Spotface_ImageEditingActivity.ImgID == 2;
                btn3 = Spotface_ImageEditingActivity.ImgID == 3;
                btn4 = Spotface_ImageEditingActivity.ImgID == 4;
                btn5 = Spotface_ImageEditingActivity.ImgID == 5;
                // The flags are set before the picker launches, so they are in place when
                // onActivityResult receives the REQUEST_CHANGE result.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CHANGE);
                dialog.dismiss();
            }
        });

        txt_edit.setOnClickListener(new android.view.View.OnClickListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onClick(android.view.View v) {
                // Records the slot and its current tag in static fields that the editor and
                // onActivityResult share, then opens SpotFace_PhotoEditActivity with SELECT_URI.
                if (Spotface_ImageEditingActivity.ImgID == 1) {
                    Spotface_ImageEditingActivity.SelectedImg = "img1";
                    // The tag may be a Uri from a pick, a String from a restore or an earlier
                    // edit, or "" for a slot that was never filled, which gives an empty
                    // selectedUri.
                    Spotface_ImageEditingActivity.selectedUri = image1.getTag().toString();

                    Intent localIntent;
                    localIntent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);

                    startActivityForResult(localIntent, SELECT_URI);

                } else if (Spotface_ImageEditingActivity.ImgID == 2) {
                    Spotface_ImageEditingActivity.SelectedImg = "img2";
                    Spotface_ImageEditingActivity.selectedUri = image2.getTag().toString();

                    Intent localIntent;
                    localIntent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);

                    startActivityForResult(localIntent, SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 3) {
                    Spotface_ImageEditingActivity.SelectedImg = "img3";
                    Spotface_ImageEditingActivity.selectedUri = image3.getTag().toString();

                    Intent localIntent;

                    localIntent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);

                    startActivityForResult(localIntent, SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 4) {
                    Spotface_ImageEditingActivity.SelectedImg = "img4";
                    Spotface_ImageEditingActivity.selectedUri = image4.getTag().toString();

                    Intent localIntent;

                    localIntent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);

                    startActivityForResult(localIntent, SELECT_URI);
                } else if (Spotface_ImageEditingActivity.ImgID == 5) {
                    Spotface_ImageEditingActivity.SelectedImg = "img5";
                    Spotface_ImageEditingActivity.selectedUri = image5.getTag().toString();

                    Intent localIntent;
                    localIntent = new Intent(getActivity(), SpotFace_PhotoEditActivity.class);

                    startActivityForResult(localIntent, SELECT_URI);
                }
                // Runs after the launch call returns, even when ImgID matched no slot. A
                // SELECT_URI result is applied only if isChanged becomes true after this point.
                Spotface_ImageEditingActivity.isChanged = false;
                dialog.dismiss();
            }
        });

        txt_cancel.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();

            }
        });
        // The dialog is shown first and its window attributes are adjusted afterwards. Copying the
        // current attributes keeps everything except the width and height set below.
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height wraps the dialog's content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * The constructor is private, so only Collage_5_7 creates these. bindView gives each slot its
     * own instance.
     */
    public final class dragTouchListener implements View.OnLongClickListener {

        private dragTouchListener() {}

        @Override
        public boolean onLongClick(View view) {
            // The clip data stays empty because onDrag reads only the local state, never the clip.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            // The local state carries the source view. It is delivered only to views in the
            // activity that started the drag, and flags 0 requests no extra drag options.
            view.startDrag(data, shadowBuilder, new PassObject(view), 0);
            // Returning true consumes the long press, so releasing the finger is not also
            // delivered as a click.
            return true;
        }

    }

    /**
     * Wraps the dragged slot so onDrag can find the source view.
     */
    public class PassObject {
        public View view;

        public PassObject(View v) {
            view = v;
        }
    }

    /**
     * Returning true for every action keeps the slot registered for the whole drag, so it receives
     * ACTION_DROP. Only drops lead to any change.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {

        if (event.getAction() == DragEvent.ACTION_DROP) {

            // Every drag reaching a slot must carry a PassObject whose view is an ImageView, as
            // the long-click listener supplies, and v must be one of the ImageView slots.
            PassObject obj = (PassObject) event.getLocalState();

            ImageView view = (ImageView) v;
            ImageView owner = (ImageView) obj.view;



            // dropPicture runs first with the target, the source, the source's drawable and the
            // target again, and its result is passed to swapBack together with the source and the
            // target. When a slot is dropped onto itself, owner and view are the same object.
            SharedSteps.swapBack(owner,v,SharedSteps.dropPicture(view,owner,owner.getDrawable(),v));


        }
        return true;
    }
    /**
     * Adds no work beyond the framework's onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The argument is a drawable resource id, not a view.
     */
    public void setIvBackground(int ivBackground) {
        this.ivBackground.setImageResource(ivBackground);
    }

    /**
     * Applies the same margin to all four sides, half of the given value in pixels with integer
     * division. For example, 20 gives 10 on each side and 15 gives 7.
     */
    public void setOuterMargin(int value){
        // The cast needs the container's parent to be a FrameLayout, so that getLayoutParams
        // returns FrameLayout.LayoutParams.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fl_Container_Fragment.getLayoutParams();
        lp.setMargins(value/2,value/2,value/2,value/2);
        fl_Container_Fragment.setLayoutParams(lp);
    }





}
