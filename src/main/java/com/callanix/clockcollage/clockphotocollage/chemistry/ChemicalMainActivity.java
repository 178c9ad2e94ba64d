package com.callanix.clockcollage.clockphotocollage.chemistry;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.callanix.clockcollage.clockphotocollage.R;

/**
 * Menu screen of compound classes. Each row opens its own activity, and the trick row opens the
 * SuperTrick list.
 */
public class ChemicalMainActivity extends AppCompatActivity {


/**
 * Each field is set in onCreate from activity_chemical_main. Every id must exist there as a
 * LinearLayout; a missing id leaves the field null, and setOnClickListener then throws.
 */
public LinearLayout alkane,alkene,alkyne,trick,acidAmide,acylHalide,alcohol,
aldehyde,amine,aromaticCompound,carboxylicAcid,ether,haloAlkane,ketone;

    /**
     * The gotopdf methods are public, return void and take one View, the shape a layout's
     * android:onClick needs. The View is never read. This one opens PDFViewer, which loads
     * alkane.pdf.
     */
    public void gotopdf(View view)
    {
        startActivity(new Intent(this, PDFViewer.class));
    }
    public void gotopdf1(View view)
    {
        startActivity(new Intent(this, Alkene.class));
    }
    public void gotopdf2(View view)
    {
        startActivity(new Intent(this, Alkyne.class));
    }

    public void gotopdf3(View view)
    {
        startActivity(new Intent(this, Acetamide.class));
    }
    public void gotopdf4(View view)
    {
        startActivity(new Intent(this, AcidAmide.class));
    }
    public void gotopdf5(View view)
    {
        startActivity(new Intent(this, AcylHalides.class));
    }
    public void gotopdf6(View view)
    {
        startActivity(new Intent(this, Alcohol.class));
    }
    public void gotopdf7(View view)
    {
        startActivity(new Intent(this, Aldehyde.class));
    }
    public void gotopdf8(View view)
    {
        startActivity(new Intent(this, Amine.class));
    }
    public void gotopdf9(View view)
    {
        startActivity(new Intent(this, AromaticCompound.class));
    }
    public void gotopdf10(View view)
    {
        startActivity(new Intent(this, CarboxylicAcid.class));
    }
    public void gotopdf11(View view)
    {
        startActivity(new Intent(this, Ether.class));
    }
    public void gotopdf12(View view)
    {
        startActivity(new Intent(this, Haloalkane.class));
    }
    public void gotopdf13(View view)
    {
        startActivity(new Intent(this, Ketone.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return null for ids
        // not in it.
        setContentView(R.layout.activity_chemical_main);


        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar() is read only after this call, so it refers to this toolbar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        alkane=findViewById(R.id.alkane);
        alkene=findViewById(R.id.alkene);
        alkyne=findViewById(R.id.alkyne);
        trick=findViewById(R.id.trick);
        acidAmide=findViewById(R.id.acid_amide);
        acylHalide=findViewById(R.id.acyl_halide);
        alcohol=findViewById(R.id.alcohol);
        aldehyde=findViewById(R.id.aldehyde);
        amine=findViewById(R.id.amine);
        aromaticCompound=findViewById(R.id.aromatic_compound);
        carboxylicAcid=findViewById(R.id.carboxylic_acid);
        ether=findViewById(R.id.ether);
        haloAlkane=findViewById(R.id.haloAlkane);
        ketone=findViewById(R.id.ketone);



        // Listeners only forward to a gotopdf method. The method numbers do not follow the field
        // order: acidAmide calls gotopdf4.
        alkane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf(view);
            }
        });
        alkene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf1(view);
            }
        });
        alkyne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf2(view);
            }
        });

        // The trick row opens the SuperTrick list directly instead of a page.
        trick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ChemicalMainActivity.this,SuperTrick.class);
                startActivity(intent);
            }
        });

        acidAmide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf4(view);
            }
        });
        acylHalide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf5(view);
            }
        });
        alcohol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf6(view);
            }
        });
        aldehyde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf7(view);
            }
        });
        amine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf8(view);
            }
        });
        aromaticCompound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf9(view);
            }
        });
        carboxylicAcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf10(view);
            }
        });
        ether.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf11(view);
            }
        });
        haloAlkane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf12(view);
            }
        });
        ketone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopdf13(view);
            }
        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the toolbar's Up arrow. finish() goes back to the previous activity
        // on the back stack, and returning true marks the click handled.
        if (id==android.R.id.home)
        {
            finish();
            return true;
        }


        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
