package com.callanix.clockcollage.clockphotocollage.chemistry;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.callanix.clockcollage.clockphotocollage.R;

/**
 * List of single compounds, opened from the trick row of ChemicalMainActivity. Each Button starts
 * the activity that shows that compound's page.
 */
public class SuperTrick extends AppCompatActivity {

    /**
     * Each field is set in onCreate from activity_super_trick. A missing id leaves the field null,
     * and setOnClickListener below then throws.
     */
    public Button acetamide,aceticAcid,aniline,benzaldehyde,
    benzene,chlorobenzene,chloroform,ethanol,methanal,nitrobenzene,phenol;


    /**
     * Like those in ChemicalMainActivity, these methods are public, return void and take one View,
     * so a layout's android:onClick can call them too. The View is never read.
     */
    public void gotopdf(View view)
    {
        // Here the numbers follow the field order: gotopdf opens Acetamide and gotopdf10 opens
        // Phenol.
        startActivity(new Intent(this,Acetamide.class));
    }
    public void gotopdf1(View view)
    {
        startActivity(new Intent(this,AciticAcid.class));
    }
    public void gotopdf2(View view)
    {
        startActivity(new Intent(this,Aniline.class));
    }
    public void gotopdf3(View view)
    {
        startActivity(new Intent(this,Benzaldehyde.class));
    }
    public void gotopdf4(View view)
    {
        startActivity(new Intent(this,Benzene.class));
    }
    public void gotopdf5(View view)
    {
        startActivity(new Intent(this,Chlorobenzene.class));
    }
    public void gotopdf6(View view)
    {
        startActivity(new Intent(this,Chloroform.class));
    }
    public void gotopdf7(View view)
    {
        startActivity(new Intent(this,Ethanol.class));
    }
    public void gotopdf8(View view)
    {
        startActivity(new Intent(this,Methanal.class));
    }
    public void gotopdf9(View view)
    {
        startActivity(new Intent(this,Nitrobenzene.class));
    }
    public void gotopdf10(View view)
    {
        startActivity(new Intent(this,Phenol.class));
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return null for ids
        // not in it.
        setContentView(R.layout.activity_super_trick);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar() is read only after this call, so the two calls below act on this
        // toolbar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        acetamide=findViewById(R.id.acetamide);
        aceticAcid=findViewById(R.id.acetic_acid);
        aniline=findViewById(R.id.aniline);
        benzaldehyde=findViewById(R.id.benzaldehyde);
                benzene=findViewById(R.id.benzene);
                chlorobenzene=findViewById(R.id.chlorobenzene);
                chloroform=findViewById(R.id.chloroform);
                ethanol=findViewById(R.id.ethanol);
                methanal=findViewById(R.id.methanal);
                nitrobenzene=findViewById(R.id.nitrobenzene);
                phenol=findViewById(R.id.phenol);

                // Each listener forwards the clicked View to the gotopdf method with the same
                // position in the field list.
                acetamide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotopdf(view);
                    }
                });
        aceticAcid.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                gotopdf1(view);
            }
        });
        aniline.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                gotopdf2(view);
            }
        });
        benzaldehyde.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                gotopdf3(view);
            }
        });
        benzene.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                gotopdf4(view);
            }
        });
        chlorobenzene.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                gotopdf5(view);
            }
        });
        chloroform.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                gotopdf6(view);
            }
        });
        ethanol.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                gotopdf7(view);
            }
        });
        methanal.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                gotopdf8(view);
            }
        });
        nitrobenzene.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                gotopdf9(view);
            }
        });
        phenol.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                gotopdf10(view);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The Up arrow finishes this list and returns to ChemicalMainActivity when that started
        // it; true marks the click handled.
        if (id==android.R.id.home)
        {
            finish();
            return true;
        }


        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
