/*
 * Walks every chemistry list row and every trick button to the screen it opens, checks that this
 * screen loads the right PDF asset or shows a placeholder, and checks that each screen's Up arrow
 * closes it. MAIN_ROWS and TRICK_BUTTONS drive both tests, so a new screen needs a row with its
 * view id, activity class, asset name or null, and title string. walk does the per-row checks.
 * assetOf reads the asset name from PDFView's private fields by reflection.
 */
package com.callanix.clockcollage.clockphotocollage.chemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.callanix.clockcollage.clockphotocollage.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChemistryTest {

    /** Row or button id, the page it must open, that page's asset, the name the row shows. */
    private static final Object[][] MAIN_ROWS = {
            {R.id.alkane, PDFViewer.class, "alkane.pdf", R.string.Alkane},
            {R.id.alkene, Alkene.class, null, R.string.Alkene},
            {R.id.alkyne, Alkyne.class, "alkyne.pdf", R.string.Alkyne},
            {R.id.acid_amide, AcidAmide.class, "acidamide.pdf", R.string.Acid_Amide},
            {R.id.acyl_halide, AcylHalides.class, "acylhalides.pdf", R.string.Acyl_Halide},
            {R.id.alcohol, Alcohol.class, "alcohol.pdf", R.string.Alcohol},
            {R.id.aldehyde, Aldehyde.class, "aldehyde.pdf", R.string.Aldehyde},
            {R.id.amine, Amine.class, "amine.pdf", R.string.Amine},
            {R.id.aromatic_compound, AromaticCompound.class, "aromaticcompound.pdf", R.string.Aromatic_Compound},
            {R.id.carboxylic_acid, CarboxylicAcid.class, "carboxylicacid.pdf", R.string.Carboxylic_Acid},
            {R.id.ether, Ether.class, "ether.pdf", R.string.Ether},
            {R.id.haloAlkane, Haloalkane.class, "haloalkane.pdf", R.string.HaloAlkane},
            {R.id.ketone, Ketone.class, "ketone.pdf", R.string.Ketone},
    };
    /**
     * Same column layout as MAIN_ROWS, for the buttons on the SuperTrick screen.
     */
    private static final Object[][] TRICK_BUTTONS = {
            {R.id.acetamide, Acetamide.class, "acetamide.pdf", R.string.Acetamide},
            {R.id.acetic_acid, AciticAcid.class, "aciticacid.pdf", R.string.Acetic_Acid},
            {R.id.aniline, Aniline.class, "aniline.pdf", R.string.Aniline},
            {R.id.benzaldehyde, Benzaldehyde.class, "benzaldehyde.pdf", R.string.Benzaldehyde},
            {R.id.benzene, Benzene.class, "benzene.pdf", R.string.Benzene},
            {R.id.chlorobenzene, Chlorobenzene.class, "chlorobenzene.pdf", R.string.Chlorobenzene},
            {R.id.chloroform, Chloroform.class, "chloroform.pdf", R.string.Chloroform},
            {R.id.ethanol, Ethanol.class, "ethanol.pdf", R.string.Ethanol},
            {R.id.methanal, Methanal.class, "methanal.pdf", R.string.Methanal},
            {R.id.nitrobenzene, Nitrobenzene.class, "nitrobenzene.pdf", R.string.Nitrobenzene},
            {R.id.phenol, Phenol.class, "phenol.pdf", R.string.Phenol},
    };

    @Test
    public void everyRowAndTrickButtonOpensItsOwnPage() throws Exception {
        // One list instance serves every row, because walk consumes each start its click makes.
        ChemicalMainActivity main = Robolectric.buildActivity(ChemicalMainActivity.class).setup().get();
        for (Object[] row : MAIN_ROWS) {
            walk(main, row);
        }
        // The trick screen is opened from the main list, and its buttons are then walked in the
        // same way.
        main.findViewById(R.id.trick).performClick();
        Intent toTrick = shadowOf(main).getNextStartedActivity();
        assertEquals(SuperTrick.class.getName(), toTrick.getComponent().getClassName());
        SuperTrick trick = Robolectric.buildActivity(SuperTrick.class, toTrick).setup().get();
        for (Object[] button : TRICK_BUTTONS) {
            walk(trick, button);
        }
    }

    /** Clicks the row, checks the page it starts, starts that page and checks what it shows. */
    private static void walk(Activity list, Object[] row) throws Exception {
        // Index 3 is the title string resource. It also labels every assertion, so a failure names
        // the row.
        String name = list.getString((Integer) row[3]);
        View clicked = list.findViewById((Integer) row[0]);
        // The clicked view or one of its descendants must show the title before anything is
        // started.
        assertTrue(name, hasText(clicked, name));
        clicked.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(name, ((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Activity page = Robolectric.buildActivity((Class<? extends Activity>) row[1], started).setup().get();
        // findViewById returns null on a page whose layout has no PDF view.
        PDFView pdf = page.findViewById(R.id.pdfview);
        // A null asset means the page shows no PDF view, and the placeholder text appears
        // somewhere in its window.
        if (row[2] == null) {
            assertNull(pdf);
            assertTrue(hasText(page.getWindow().getDecorView(), list.getString(R.string.Data_willbeadded_soon)));
            return;
        }
        // The asset PDFView was given must be the one listed in the row.
        assertEquals(row[2], assetOf(pdf));
        try (InputStream in = page.getAssets().open((String) row[2])) {
            // ISO-8859-1 maps every byte to one character, so binary PDF data reads without
            // decoding errors and its ASCII markers stay searchable.
            String pdfText = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(pdfText.startsWith("%PDF-"));
            // PDF literal strings are enclosed in parentheses, so finding "(name)" shows that the
            // title text appears in the document's content.
            assertTrue(name, pdfText.contains("(" + name + ")"));
        }
    }

    @Test
    public void upArrowFinishesEveryChemistryScreen() {
        // Both list screens and every page screen are checked.
        java.util.List<Class<?>> screens = new java.util.ArrayList<>();
        screens.add(ChemicalMainActivity.class);
        screens.add(SuperTrick.class);
        for (Object[] row : MAIN_ROWS) screens.add((Class<?>) row[1]);
        for (Object[] row : TRICK_BUTTONS) screens.add((Class<?>) row[1]);
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            AppCompatActivity activity = (AppCompatActivity) Robolectric
                    .buildActivity((Class<? extends Activity>) screen).setup().get();
            ActionBar bar = activity.getSupportActionBar();
            // Each screen must have turned on the Up display option.
            assertTrue(screen.getName(), (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            // Tapping the Up button, as a user would, must finish the screen.
            upButton(toolbar).performClick();
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }

    /** The toolbar's navigation (Up) button, the view a user taps. */
    private static ImageButton upButton(Toolbar toolbar) {
        // The navigation button is a child that Toolbar creates itself. It is found as the
        // ImageButton whose drawable is the very same object as the navigation icon.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton
                    && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return (ImageButton) child;
            }
        }
        // Reached when no child holds the navigation icon.
        throw new AssertionError("no Up button");
    }

    /** The asset name PDFView was given, whether it is still waiting for a size or decoding. */
    private static String assetOf(PDFView pdf) throws Exception {
        // decodingAsyncTask is set once decoding has begun. Until then the waiting configurator
        // holds the document source.
        Object task = field(pdf, "decodingAsyncTask");
        Object source = task != null ? field(task, "docSource")
                : field(field(pdf, "waitingDocumentConfigurator"), "documentSource");
        return (String) field(source, "assetName");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class, not its superclasses, so each name
        // must be declared on that exact class.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Depth-first search over the view tree that needs an exact match of the whole text, so
     * partial text does not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
