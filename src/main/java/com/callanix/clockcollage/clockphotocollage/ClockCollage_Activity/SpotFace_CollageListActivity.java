/*
 * Shows a grid of 30 clock-face drawables as the header of a ListView. Tapping a face stores the
 * choice in static fields and opens Spotface_ImageEditingActivity. onCreate fills piplisttwo,
 * attaches the header grid and its adapter, then makes an empty list. That empty list backs a
 * second grid and the ListView's own adapter. pipId, pipGroupId and piplisttwo are static, so
 * their values outlive this instance and need no reference to it.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Adapter.SpotFace_CustomAdapter;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.ExpandableHeightGridView;
import com.callanix.clockcollage.clockphotocollage.R;

import java.util.ArrayList;

public class SpotFace_CollageListActivity extends AppCompatActivity implements View.OnClickListener {
    public static int pipId = 0;
    public static int pipGroupId = 0;
    /**
     * Rebuilt on every onCreate. Holds drawable resource ids in display order, so a grid position
     * is also an index into this list.
     */
    public static ArrayList<Integer> piplisttwo;
    private ListView listView;
    private ExpandableHeightGridView grid, grid4;
    private ArrayList<Integer> listnone;
    public ImageView back;
    public static ArrayList<String> mResults = new ArrayList<String>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.spotface_pip_activity);
        Window win = getWindow();
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        listView = findViewById(R.id.list);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        // The order matters. piplisttwo must exist before adapterset hands it to the adapter. The
        // header is added in newAdapter before nonelist calls listView.setAdapter, which older
        // ListView versions require for header views.
        addpiplisttow();
        newAdapter();
        addnonelist();
        nonelist();
    }

    private void addpiplisttow() {
        // Seven groups of 2, 3, 4, 6, 5, 6 and 4 faces give 30 entries, at positions 0 to 29.
        piplisttwo = new ArrayList<>();

        piplisttwo.add(R.drawable.time1_1);
        piplisttwo.add(R.drawable.time1_4);

        piplisttwo.add(R.drawable.time2_1);
        piplisttwo.add(R.drawable.time2_3);
        piplisttwo.add(R.drawable.time2_5);

        piplisttwo.add(R.drawable.time3_1);
        piplisttwo.add(R.drawable.time3_3);
        piplisttwo.add(R.drawable.time3_5);
        piplisttwo.add(R.drawable.time3_6);

        piplisttwo.add(R.drawable.time4_1);
        piplisttwo.add(R.drawable.time4_2);
        piplisttwo.add(R.drawable.time4_3);
        piplisttwo.add(R.drawable.time4_4);
        piplisttwo.add(R.drawable.time4_5);
        piplisttwo.add(R.drawable.time4_6);

        piplisttwo.add(R.drawable.time5_1);
        piplisttwo.add(R.drawable.time5_2);
        piplisttwo.add(R.drawable.time5_3);
        piplisttwo.add(R.drawable.time5_4);
        piplisttwo.add(R.drawable.time5_5);

        piplisttwo.add(R.drawable.time6_1);
        piplisttwo.add(R.drawable.time6_2);
        piplisttwo.add(R.drawable.time6_3);
        piplisttwo.add(R.drawable.time6_4);
        piplisttwo.add(R.drawable.time6_5);
        piplisttwo.add(R.drawable.time6_6);

        piplisttwo.add(R.drawable.time7_1);
        piplisttwo.add(R.drawable.time7_2);
        piplisttwo.add(R.drawable.time7_3);
        piplisttwo.add(R.drawable.time7_4);
    }

    private void addnonelist() {
        listnone = new ArrayList<Integer>();
    }

    private void newAdapter() {
        // With a null parent, the root's layout_ attributes in the XML are not applied; the
        // ListView gives the header its default header layout params instead.
        View inflate = getLayoutInflater().inflate(R.layout.spotface_layout_gridview, null);
        listView.addHeaderView(inflate);
        grid = inflate.findViewById(R.id.grid);
        grid.setExpanded(true);

        adapterset();
    }

    private void adapterset() {
        SpotFace_CustomAdapter customAdapter = new SpotFace_CustomAdapter(this, R.layout.spotface_item_grid, R.id.image, piplisttwo);
        grid.setAdapter(customAdapter);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // pipGroupId 2 marks the choice as coming from this grid. pipId is the tapped
                // position: tapping the third cell sets pipId to 2, which is R.drawable.time2_1.
                pipGroupId = 2;
                pipId = position;
                Intent intent = new Intent(SpotFace_CollageListActivity.this, Spotface_ImageEditingActivity.class);
                startActivity(intent);
            }
        });
    }

    private void nonelist() {
        View inflate = getLayoutInflater().inflate(R.layout.spotface_nonegridview, null);
        grid4 = inflate.findViewById(R.id.grid4);
        grid4.setExpanded(true);
        noneadapterset();
    }

    private void noneadapterset() {
        SpotFace_CustomAdapter customAdapter = new SpotFace_CustomAdapter(this, R.layout.spotface_item_grid, R.id.image, listnone);
        SpotFace_CustomAdapter customAdapter1 = new SpotFace_CustomAdapter(this, R.layout.spotface_item_grid, R.id.image, listnone);
        grid4.setAdapter(customAdapter);
        // The ListView's adapter has no rows, so the only thing shown is the header grid. The
        // ListView displays headers only once an adapter is set.
        listView.setAdapter(customAdapter1);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
