/*
 * Converts a data rate typed into any one of nine fields into the matching value in each of the
 * other eight, from bit per second up to terabyte per second. onCreateView inflates the layout,
 * finds the nine EditText fields and attaches one TextWatcher to each. A watcher acts only while
 * its own field has focus, so changes it makes to the other fields reach watchers that ignore
 * them. For valid text it passes the source text, a fixed factor and a target field to
 * SharedSteps.writeTimes or writeDividedBy; for blank or unparsable text it clears the other
 * eight. The factors use powers of 1000 between prefixes and 8 bits to a byte.
 */
package com.callanix.clockcollage.clockphotocollage.converter.fragments;

import android.os.Bundle;
import com.callanix.clockcollage.clockphotocollage.SharedSteps;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.callanix.clockcollage.clockphotocollage.R;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps no fields of its own: all state sits in the inflated views and in each watcher's
 * charCount, so every call to onCreateView builds the whole set of watchers afresh.
 */
public class DataTransferRateFragment extends Fragment {

    /**
     * Returns an empty CreationExtras instead of the extras Fragment would otherwise supply, so
     * any ViewModel factory that reads extras from this fragment finds none.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Reports whether Double.parseDouble accepts the text, which includes forms such as "1e3",
     * "NaN" and "Infinity" as well as plain decimals. Callers pass only trimmed editable text,
     * which is never null.
     */
    private boolean tryParseDouble(String value) {
        try {
            // The parsed value is thrown away; only whether parsing throws matters here.
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Nothing is added here, but the super call must stay, because Fragment throws
        // SuperNotCalledException when onCreate skips it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_data_transfer_rate, container, false);
        // The nine lookups are final so that the anonymous watchers below can capture them. Each
        // id must exist in this layout, since a null from findViewById would fail at the first
        // isFocused or getText call.
        final EditText bitPerSecond = view.findViewById(R.id.input_bit_per_second);
        final EditText kiloBitPerSecond = view.findViewById(R.id.input_kilobit_per_second);
        final EditText kiloBytePerSecond = view.findViewById(R.id.input_kilobyte_per_second);
        final EditText megaBitPerSecond = view.findViewById(R.id.input_megabit_per_second);
        final EditText megaBytePerSecond = view.findViewById(R.id.input_megabyte_per_second);
        final EditText gigaBitPerSecond = view.findViewById(R.id.input_gigabit_per_second);
        final EditText gigaBytePerSecond = view.findViewById(R.id.input_gigabyte_per_second);
        final EditText teraBitPerSecond = view.findViewById(R.id.input_terabit_per_second);
        final EditText teraBytePerSecond = view.findViewById(R.id.input_terabyte_per_second);

        // Some watchers are kept in locals such as this one and others are passed inline; the
        // locals are used only for the single addTextChangedListener call, so both forms behave
        // the same.
        TextWatcher mWatcher;

        mWatcher = new TextWatcher() {
            // Set by beforeTextChanged just before each edit and read in afterTextChanged as part
            // of the validity test.
            public int charCount = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                // count is the number of characters about to be replaced. Each watcher is its own
                // instance with its own charCount, so the nine fields never share this value.
                charCount = count;
            }

            // Left empty because the interface requires it; all work happens after the edit is
            // applied.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text changes from any source fire this watcher, including the clear calls made
                // by the other eight watchers. The focus test makes it act only on edits to the
                // field the user is in, which stops one field's update from setting off a chain of
                // updates.
                if(bitPerSecond.isFocused()){
                    // Because && stops at the first false test, the charFromEnd check never runs
                    // on blank text and parsing runs only after the '.' check passes. Each write
                    // below is given the source editable rather than another target, so the order
                    // of the eight calls does not change their results.
                    if (!SharedSteps.isBlank(editable) && charCount>-1 && SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // From bit per second the factors are 1000 per kilo step and a further 8
                        // for bytes: 16000 bit/s matches 16 kbit/s, 2 kB/s, 0.016 Mbit/s and 0.002
                        // MB/s.
                        SharedSteps.writeDividedBy(editable,1000,kiloBitPerSecond);
                        SharedSteps.writeDividedBy(editable,8000,kiloBytePerSecond);
                        SharedSteps.writeDividedBy(editable,1000000,megaBitPerSecond);
                        SharedSteps.writeDividedBy(editable,8000000,megaBytePerSecond);
                        SharedSteps.writeDividedBy(editable,1000000000,gigaBitPerSecond);
                        // 8000000000 exceeds the int maximum of 2147483647, so the d suffix is
                        // required for the literal to compile; 1000000000 above still fits in an
                        // int.
                        SharedSteps.writeDividedBy(editable,8000000000d,gigaBytePerSecond);
                        SharedSteps.writeDividedBy(editable,1000000000000d,teraBitPerSecond);
                        SharedSteps.writeDividedBy(editable,8000000000000d,teraBytePerSecond);
                    }
                    else if(SharedSteps.isBlank(editable) || SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.'){
                        // Only the other eight fields are cleared; the focused field keeps what
                        // the user typed.
                        kiloBitPerSecond.getText().clear();
                        kiloBytePerSecond.getText().clear();
                        megaBitPerSecond.getText().clear();
                        megaBytePerSecond.getText().clear();
                        gigaBitPerSecond.getText().clear();
                        gigaBytePerSecond.getText().clear();
                        teraBitPerSecond.getText().clear();
                        teraBytePerSecond.getText().clear();
                    }
                }
            }
        };

        bitPerSecond.addTextChangedListener(mWatcher);

        kiloBitPerSecond.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same guard as the bit watcher, so only user edits in this field drive the other
                // fields.
                if(kiloBitPerSecond.isFocused()){
                    if (!SharedSteps.isBlank(editable) && charCount>-1 && SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // From kbit/s: 8 kbit/s matches 8000 bit/s, 1 kB/s, 0.008 Mbit/s and 0.001
                        // MB/s.
                        SharedSteps.writeTimes(editable,1000,bitPerSecond);
                        SharedSteps.writeDividedBy(editable,8,kiloBytePerSecond);
                        SharedSteps.writeDividedBy(editable,1000,megaBitPerSecond);
                        SharedSteps.writeDividedBy(editable,8000,megaBytePerSecond);
                        SharedSteps.writeDividedBy(editable,1000000,gigaBitPerSecond);
                        SharedSteps.writeDividedBy(editable,8000000,gigaBytePerSecond);
                        SharedSteps.writeDividedBy(editable,1000000000,teraBitPerSecond);
                        // 8000000000 needs the d suffix for the same int-range reason as in the
                        // bit watcher.
                        SharedSteps.writeDividedBy(editable,8000000000d,teraBytePerSecond);
                    }
                    else if(SharedSteps.isBlank(editable) || SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.'){
                        // Clears all fields except this one, as in the bit watcher.
                        bitPerSecond.getText().clear();
                        kiloBytePerSecond.getText().clear();
                        megaBitPerSecond.getText().clear();
                        megaBytePerSecond.getText().clear();
                        gigaBitPerSecond.getText().clear();
                        gigaBytePerSecond.getText().clear();
                        teraBitPerSecond.getText().clear();
                        teraBytePerSecond.getText().clear();
                    }
                }
            }
        });

        kiloBytePerSecond.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(kiloBytePerSecond.isFocused()){
                    if (!SharedSteps.isBlank(editable) && charCount>-1 && SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // From kB/s the factors mix multiplying and dividing: 1 kB/s matches 8000
                        // bit/s, 8 kbit/s, 0.008 Mbit/s (dividing by 125) and 0.001 MB/s.
                        SharedSteps.writeTimes(editable,8000,bitPerSecond);
                        SharedSteps.writeTimes(editable,8,kiloBitPerSecond);
                        SharedSteps.writeDividedBy(editable,125,megaBitPerSecond);
                        SharedSteps.writeDividedBy(editable,1000,megaBytePerSecond);
                        // Multiplying by 0.000008 is the same as dividing by 125000, so 1 kB/s
                        // gives 0.000008 Gbit/s; because the literal is a double, the result can
                        // carry small binary rounding.
                        SharedSteps.writeTimes(editable,0.000008,gigaBitPerSecond);
                        SharedSteps.writeDividedBy(editable,1000000,gigaBytePerSecond);
                        // 0.000000008 is 8 divided by 10^9, so 1 kB/s gives 0.000000008 Tbit/s.
                        SharedSteps.writeTimes(editable,0.000000008,teraBitPerSecond);
                        SharedSteps.writeDividedBy(editable,1000000000,teraBytePerSecond);
                    }
                    else if(SharedSteps.isBlank(editable) || SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.'){
                        // Clears all fields except this one.
                        bitPerSecond.getText().clear();
                        kiloBitPerSecond.getText().clear();
                        megaBitPerSecond.getText().clear();
                        megaBytePerSecond.getText().clear();
                        gigaBitPerSecond.getText().clear();
                        gigaBytePerSecond.getText().clear();
                        teraBitPerSecond.getText().clear();
                        teraBytePerSecond.getText().clear();
                    }
                }
            }
        });

        megaBitPerSecond.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(megaBitPerSecond.isFocused()){
                    if (!SharedSteps.isBlank(editable) && charCount>-1 && SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // From Mbit/s: 1 Mbit/s matches 1000000 bit/s, 1000 kbit/s, 125 kB/s,
                        // 0.125 MB/s and 0.001 Gbit/s.
                        SharedSteps.writeTimes(editable,1000000,bitPerSecond);
                        SharedSteps.writeTimes(editable,1000,kiloBitPerSecond);
                        SharedSteps.writeTimes(editable,125,kiloBytePerSecond);
                        SharedSteps.writeDividedBy(editable,8,megaBytePerSecond);
                        SharedSteps.writeDividedBy(editable,1000,gigaBitPerSecond);
                        SharedSteps.writeDividedBy(editable,8000,gigaBytePerSecond);
                        SharedSteps.writeDividedBy(editable,1000000,teraBitPerSecond);
                        SharedSteps.writeDividedBy(editable,8000000,teraBytePerSecond);
                    }
                    else if(SharedSteps.isBlank(editable) || SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.'){
                        // Clears all fields except this one.
                        bitPerSecond.getText().clear();
                        kiloBitPerSecond.getText().clear();
                        kiloBytePerSecond.getText().clear();
                        megaBytePerSecond.getText().clear();
                        gigaBitPerSecond.getText().clear();
                        gigaBytePerSecond.getText().clear();
                        teraBitPerSecond.getText().clear();
                        teraBytePerSecond.getText().clear();
                    }
                }
            }
        });

        TextWatcher mWatcher1 = new TextWatcher() {
            public int charCount = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(megaBytePerSecond.isFocused()){
                    if (!SharedSteps.isBlank(editable) && charCount>-1 && SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // From MB/s: 1 MB/s matches 8000000 bit/s, 8000 kbit/s, 1000 kB/s and 8
                        // Mbit/s.
                        SharedSteps.writeTimes(editable,8000000,bitPerSecond);
                        SharedSteps.writeTimes(editable,8000,kiloBitPerSecond);
                        SharedSteps.writeTimes(editable,1000,kiloBytePerSecond);
                        SharedSteps.writeTimes(editable,8,megaBitPerSecond);
                        // Multiplying by 0.008 turns 1 MB/s into 0.008 Gbit/s, since 1 MB/s is 8
                        // Mbit/s and a gigabit is 1000 megabits.
                        SharedSteps.writeTimes(editable,0.008,gigaBitPerSecond);
                        SharedSteps.writeDividedBy(editable,1000,gigaBytePerSecond);
                        SharedSteps.writeTimes(editable,0.000008,teraBitPerSecond);
                        SharedSteps.writeDividedBy(editable,1000000,teraBytePerSecond);
                    }
                    else if(SharedSteps.isBlank(editable) || SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.'){
                        // Clears all fields except this one.
                        bitPerSecond.getText().clear();
                        kiloBitPerSecond.getText().clear();
                        kiloBytePerSecond.getText().clear();
                        megaBitPerSecond.getText().clear();
                        gigaBitPerSecond.getText().clear();
                        gigaBytePerSecond.getText().clear();
                        teraBitPerSecond.getText().clear();
                        teraBytePerSecond.getText().clear();
                    }
                }
            }
        };

        megaBytePerSecond.addTextChangedListener(mWatcher1);

        TextWatcher mWatcher2 = new TextWatcher() {
            public int charCount = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(gigaBitPerSecond.isFocused()){
                    if (!SharedSteps.isBlank(editable) && charCount>-1 && SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // From Gbit/s: 1 Gbit/s matches 1000000000 bit/s, which still fits in an
                        // int, and 1000000 kbit/s.
                        SharedSteps.writeTimes(editable,1000000000,bitPerSecond);
                        SharedSteps.writeTimes(editable,1000000,kiloBitPerSecond);
                        // Dividing by 0.000008 is the same as multiplying by 125000, so 1 Gbit/s
                        // gives 125000 kB/s; dividing by 0.008 below gives 125 MB/s.
                        SharedSteps.writeDividedBy(editable,0.000008,kiloBytePerSecond);
                        SharedSteps.writeTimes(editable,1000,megaBitPerSecond);
                        SharedSteps.writeDividedBy(editable,0.008,megaBytePerSecond);
                        SharedSteps.writeDividedBy(editable,8,gigaBytePerSecond);
                        SharedSteps.writeDividedBy(editable,1000,teraBitPerSecond);
                        SharedSteps.writeDividedBy(editable,8000,teraBytePerSecond);
                    }
                    else if(SharedSteps.isBlank(editable) || SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.'){
                        // Clears all fields except this one.
                        bitPerSecond.getText().clear();
                        kiloBitPerSecond.getText().clear();
                        kiloBytePerSecond.getText().clear();
                        megaBitPerSecond.getText().clear();
                        megaBytePerSecond.getText().clear();
                        gigaBytePerSecond.getText().clear();
                        teraBitPerSecond.getText().clear();
                        teraBytePerSecond.getText().clear();
                    }
                }
            }
        };

        gigaBitPerSecond.addTextChangedListener(mWatcher2);

        TextWatcher mWatcher3 = new TextWatcher() {
            public int charCount = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(gigaBytePerSecond.isFocused()){
                    if (!SharedSteps.isBlank(editable) && charCount>-1 && SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // From GB/s every factor but the last two multiplies: 1 GB/s matches
                        // 8000000000 bit/s (needing the d suffix), 8 Gbit/s, 0.008 Tbit/s and
                        // 0.001 TB/s.
                        SharedSteps.writeTimes(editable,8000000000d,bitPerSecond);
                        SharedSteps.writeTimes(editable,8000000,kiloBitPerSecond);
                        SharedSteps.writeTimes(editable,1000000,kiloBytePerSecond);
                        SharedSteps.writeTimes(editable,8000,megaBitPerSecond);
                        SharedSteps.writeTimes(editable,1000,megaBytePerSecond);
                        SharedSteps.writeTimes(editable,8,gigaBitPerSecond);
                        SharedSteps.writeTimes(editable,0.008,teraBitPerSecond);
                        SharedSteps.writeDividedBy(editable,1000,teraBytePerSecond);
                    }
                    else if(SharedSteps.isBlank(editable) || SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.'){
                        // Clears all fields except this one.
                        bitPerSecond.getText().clear();
                        kiloBitPerSecond.getText().clear();
                        kiloBytePerSecond.getText().clear();
                        megaBitPerSecond.getText().clear();
                        megaBytePerSecond.getText().clear();
                        gigaBitPerSecond.getText().clear();
                        teraBitPerSecond.getText().clear();
                        teraBytePerSecond.getText().clear();
                    }
                }
            }
        };

        gigaBytePerSecond.addTextChangedListener(mWatcher3);

        TextWatcher mWatcher4 = new TextWatcher() {
            public int charCount = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(teraBitPerSecond.isFocused()){
                    if (!SharedSteps.isBlank(editable) && charCount>-1 && SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // From Tbit/s: 1000000000000 needs the d suffix; 1 Tbit/s matches 10^12
                        // bit/s and 125000000 kB/s, the latter by dividing by 0.000000008.
                        SharedSteps.writeTimes(editable,1000000000000d,bitPerSecond);
                        SharedSteps.writeTimes(editable,1000000000,kiloBitPerSecond);
                        SharedSteps.writeDividedBy(editable,0.000000008,kiloBytePerSecond);
                        SharedSteps.writeTimes(editable,1000000,megaBitPerSecond);
                        SharedSteps.writeDividedBy(editable,0.000008,megaBytePerSecond);
                        SharedSteps.writeTimes(editable,1000,gigaBitPerSecond);
                        SharedSteps.writeDividedBy(editable,0.008,gigaBytePerSecond);
                        // Dividing by 8 gives 0.125 TB/s for 1 Tbit/s.
                        SharedSteps.writeDividedBy(editable,8,teraBytePerSecond);
                    }
                    else if(SharedSteps.isBlank(editable) || SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.'){
                        // Clears all fields except this one.
                        bitPerSecond.getText().clear();
                        kiloBitPerSecond.getText().clear();
                        kiloBytePerSecond.getText().clear();
                        megaBitPerSecond.getText().clear();
                        megaBytePerSecond.getText().clear();
                        gigaBitPerSecond.getText().clear();
                        gigaBytePerSecond.getText().clear();
                        teraBytePerSecond.getText().clear();
                    }
                }
            }
        };

        teraBitPerSecond.addTextChangedListener(mWatcher4);
        teraBytePerSecond.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(teraBytePerSecond.isFocused()){
                    if (!SharedSteps.isBlank(editable) && charCount>-1 && SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // From TB/s every other unit is smaller, so every write multiplies: 1 TB/s
                        // matches 8000000000000 bit/s, 1000 GB/s and 8 Tbit/s.
                        SharedSteps.writeTimes(editable,8000000000000d,bitPerSecond);
                        SharedSteps.writeTimes(editable,8000000000d,kiloBitPerSecond);
                        SharedSteps.writeTimes(editable,1000000000,kiloBytePerSecond);
                        SharedSteps.writeTimes(editable,8000000,megaBitPerSecond);
                        SharedSteps.writeTimes(editable,1000000,megaBytePerSecond);
                        SharedSteps.writeTimes(editable,8000,gigaBitPerSecond);
                        SharedSteps.writeTimes(editable,1000,gigaBytePerSecond);
                        SharedSteps.writeTimes(editable,8,teraBitPerSecond);
                    }
                    else if(SharedSteps.isBlank(editable) || SharedSteps.charFromEnd(editable,-1,editable.toString().trim()) != '.'){
                        // Clears all fields except this one.
                        bitPerSecond.getText().clear();
                        kiloBitPerSecond.getText().clear();
                        kiloBytePerSecond.getText().clear();
                        megaBitPerSecond.getText().clear();
                        megaBytePerSecond.getText().clear();
                        gigaBitPerSecond.getText().clear();
                        gigaBytePerSecond.getText().clear();
                        teraBitPerSecond.getText().clear();
                    }
                }
            }
        });
        // All nine watchers stay attached to views inside the returned hierarchy and live as long
        // as those views do.
        return view;
    }

}
