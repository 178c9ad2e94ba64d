/*
 * Builds a time-unit converter screen with twelve linked number fields, from nanoseconds up to
 * centuries. onCreateView inflates the layout and looks up each field. It attaches one TextWatcher
 * per field. When the focused field's text changes, its watcher passes the text and a fixed factor
 * to SharedSteps.writeTimes for each of the other eleven fields. Blank or unparsable input clears
 * those eleven fields, while text ending in '.' leaves them as they are. Only the focused field
 * reacts, so changes that reach the other fields do not start further conversions.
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
 * The fragment keeps no fields of its own; all per-field state lives in the local EditText
 * references and the anonymous watchers created in onCreateView.
 */
public class TimeFragment extends Fragment {

    /**
     * Returning the empty extras means ViewModels created through this fragment's default factory
     * get no creation extras from it, such as the fragment's arguments bundle.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Reports whether the text is a valid Java double literal by trying Double.parseDouble and
     * discarding the result. Forms such as "12", "1.5", "-3", "2e4", "NaN" and "Infinity" give
     * true. An empty string or text such as "1e" or "-" throws NumberFormatException and gives
     * false. The argument must not be null, because only NumberFormatException is caught here.
     * Every caller in this file passes editable.toString().trim(), which is never null.
     */
    private boolean tryParseDouble(String value) {
        try {
            // The parsed value is thrown away; the conversion calls below receive the Editable
            // itself, not this number.
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself; passing the container still lets the layout root resolve its layout
        // parameters.
        View inflate = inflater.inflate(R.layout.fragment_time, container, false);
        // The twelve lookups rely on fragment_time declaring every one of these ids, since each
        // reference is dereferenced when its watcher is attached. The references are final so the
        // anonymous watchers below can capture them.
        final EditText inputNanosecond = inflate.findViewById(R.id.input_nanosecond);
        final EditText inputMicrosecond = inflate.findViewById(R.id.input_microsecond);
        final EditText inputMillisecond = inflate.findViewById(R.id.input_millisecond);
        final EditText inputSecond = inflate.findViewById(R.id.input_second);
        final EditText inputMinute = inflate.findViewById(R.id.input_minute);
        final EditText inputHour = inflate.findViewById(R.id.input_hour);
        final EditText inputDay = inflate.findViewById(R.id.input_day);
        final EditText inputWeek = inflate.findViewById(R.id.input_week);
        final EditText inputMonth = inflate.findViewById(R.id.input_month);
        final EditText inputYear = inflate.findViewById(R.id.input_year);
        final EditText inputDecade = inflate.findViewById(R.id.input_decade);
        final EditText inputCentury = inflate.findViewById(R.id.input_century);
        // Each field, while focused, converts its value into every other unit;
        // a trailing '.' is left alone so the user can keep typing a decimal.
        inputNanosecond.addTextChangedListener(new TextWatcher() {
            // Holds the count argument from the most recent beforeTextChanged, the number of
            // characters of the old text about to be replaced. Each watcher has its own copy,
            // which is read in its afterTextChanged.
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                // The framework calls beforeTextChanged before afterTextChanged for the same edit,
                // so the value read below belongs to the edit being handled.
                charCount = count;
            }
            // onTextChanged is left empty; all work happens in afterTextChanged, where the
            // Editable already holds the final text of the edit.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                // Only the field the user is typing in converts. Clearing another field below also
                // fires that field's watcher, but that field is not focused, so its handler does
                // nothing and the change cannot cascade back.
                if (inputNanosecond.isFocused()) {
                    // Conversion runs only when the text is not blank per SharedSteps.isBlank,
                    // charFromEnd does not report '.' for the trimmed text, and the trimmed text
                    // parses as a double. For example "250" passes and fills the other fields.
                    // "2." falls to the empty branch below and keeps the previous results. "" or
                    // "abc" falls to the clearing branch.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // Each factor is how many target units equal one nanosecond: 1 ns is 1e-3
                        // microseconds and 1e-9 seconds. The minute factor 1.6667e-11 is 1/(60 ×
                        // 1e9) rounded. An entry of 3e9 therefore maps to 3 s and about 0.050001
                        // min.
                        SharedSteps.writeTimes(editable, 1e-3, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 1e-6, inputMillisecond);
                        SharedSteps.writeTimes(editable, 1e-9, inputSecond);
                        SharedSteps.writeTimes(editable, 1.6667e-11, inputMinute);
                        SharedSteps.writeTimes(editable, 2.7778e-13, inputHour);
                        // The day and week factors follow from 86,400 seconds per day and 7 days
                        // per week. Month uses 2.628e6 seconds (365/12 days), year uses 365 days,
                        // and decade and century use 10 and 100 of those years. Each factor is
                        // rounded to four or five significant figures, e.g. 1/8.64e13 =
                        // 1.1574e-14.
                        SharedSteps.writeTimes(editable, 1.1574e-14, inputDay);
                        SharedSteps.writeTimes(editable, 1.6534e-15, inputWeek);
                        SharedSteps.writeTimes(editable, 3.8052e-16, inputMonth);
                        SharedSteps.writeTimes(editable, 3.171e-17, inputYear);
                        SharedSteps.writeTimes(editable, 3.171e-18, inputDecade);
                        SharedSteps.writeTimes(editable, 3.171e-19, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        // Reached when the text is blank, or when it is non-blank, does not end in
                        // '.', and fails to parse, such as "-" or "1e". The other eleven fields
                        // are emptied so no stale result stays beside the invalid entry. The
                        // source field is not in this list, so the user's own text is kept.
                        inputMicrosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputSecond.getText().clear();
                        inputMinute.getText().clear();
                        inputHour.getText().clear();
                        inputDay.getText().clear();
                        inputWeek.getText().clear();
                        inputMonth.getText().clear();
                        inputYear.getText().clear();
                        inputDecade.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // Same structure as the nanosecond watcher, with every factor 1000 times the nanosecond
        // watcher's factor for the same target, e.g. minute 1.6667e-11 × 1e3 = 1.6667e-8.
        inputMicrosecond.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputMicrosecond.isFocused()) {
                    // Example: "0.5" microseconds passes the test and gives 0.5 × 1e3 = 500 ns and
                    // 0.5 × 1e-3 = 0.0005 ms.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        SharedSteps.writeTimes(editable, 1e3, inputNanosecond);
                        SharedSteps.writeTimes(editable, 1e-3, inputMillisecond);
                        SharedSteps.writeTimes(editable, 1e-6, inputSecond);
                        SharedSteps.writeTimes(editable, 1.6667e-8, inputMinute);
                        SharedSteps.writeTimes(editable, 2.7778e-10, inputHour);
                        SharedSteps.writeTimes(editable, 1.1574e-11, inputDay);
                        SharedSteps.writeTimes(editable, 1.6534e-12, inputWeek);
                        SharedSteps.writeTimes(editable, 3.8052e-13, inputMonth);
                        SharedSteps.writeTimes(editable, 3.171e-14, inputYear);
                        SharedSteps.writeTimes(editable, 3.171e-15, inputDecade);
                        SharedSteps.writeTimes(editable, 3.171e-16, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        // The cleared list is every field except inputMicrosecond, the one being
                        // edited.
                        inputNanosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputSecond.getText().clear();
                        inputMinute.getText().clear();
                        inputHour.getText().clear();
                        inputDay.getText().clear();
                        inputWeek.getText().clear();
                        inputMonth.getText().clear();
                        inputYear.getText().clear();
                        inputDecade.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // Millisecond factors: 1 ms is 1e6 ns, 1e3 µs and 1e-3 s; the minute factor 1.6667e-5 is
        // 1/60000 rounded.
        inputMillisecond.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputMillisecond.isFocused()) {
                    // Example: "1500" gives 1.5 s, 1.5e6 µs and 1500 × 1.6667e-5 = 0.0250005 min.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        SharedSteps.writeTimes(editable, 1e6, inputNanosecond);
                        SharedSteps.writeTimes(editable, 1e3, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 1e-3, inputSecond);
                        SharedSteps.writeTimes(editable, 1.6667e-5, inputMinute);
                        SharedSteps.writeTimes(editable, 2.7778e-7, inputHour);
                        SharedSteps.writeTimes(editable, 1.1574e-8, inputDay);
                        SharedSteps.writeTimes(editable, 1.6534e-9, inputWeek);
                        SharedSteps.writeTimes(editable, 3.8052e-10, inputMonth);
                        SharedSteps.writeTimes(editable, 3.171e-11, inputYear);
                        SharedSteps.writeTimes(editable, 3.171e-12, inputDecade);
                        SharedSteps.writeTimes(editable, 3.171e-13, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        inputNanosecond.getText().clear();
                        inputMicrosecond.getText().clear();
                        inputSecond.getText().clear();
                        inputMinute.getText().clear();
                        inputHour.getText().clear();
                        inputDay.getText().clear();
                        inputWeek.getText().clear();
                        inputMonth.getText().clear();
                        inputYear.getText().clear();
                        inputDecade.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // The second's factors are the basis of the others: 1 s is 1e9 ns, 1/60 min (0.0166667),
        // 1/3600 h (0.000277778) and 1/86400 day (1.1574e-5).
        inputSecond.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputSecond.isFocused()) {
                    // The test is the same in all twelve watchers; only the focused field checked
                    // above and the list of factors differ.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        SharedSteps.writeTimes(editable, 1e9, inputNanosecond);
                        SharedSteps.writeTimes(editable, 1e6, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 1e3, inputMillisecond);
                        SharedSteps.writeTimes(editable, 0.0166667, inputMinute);
                        SharedSteps.writeTimes(editable, 0.000277778, inputHour);
                        SharedSteps.writeTimes(editable, 1.1574e-5, inputDay);
                        // The week, month and year factors are 1/604800, 1/2.628e6 and 1/3.1536e7
                        // rounded. Results carry that rounding: 86400 s × 1.1574e-5 gives about
                        // 0.999994 day.
                        SharedSteps.writeTimes(editable, 1.6534e-6, inputWeek);
                        SharedSteps.writeTimes(editable, 3.8052e-7, inputMonth);
                        SharedSteps.writeTimes(editable, 3.171e-8, inputYear);
                        SharedSteps.writeTimes(editable, 3.171e-9, inputDecade);
                        SharedSteps.writeTimes(editable, 3.171e-10, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        inputNanosecond.getText().clear();
                        inputMicrosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputMinute.getText().clear();
                        inputHour.getText().clear();
                        inputDay.getText().clear();
                        inputWeek.getText().clear();
                        inputMonth.getText().clear();
                        inputYear.getText().clear();
                        inputDecade.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // Minute factors are the second's factors times 60: 60 s, 6e4 ms and 6e10 ns. Day
        // 6.9444e-4 is 1/1440, week 9.9206e-5 is 1/10080, month 2.2831e-5 is 1/43800 and year
        // 1.9026e-6 is 1/525600.
        inputMinute.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputMinute.isFocused()) {
                    // Example: 90 minutes gives 5400 s and 90 × 0.0166667 = 1.500003 h.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        SharedSteps.writeTimes(editable, 6e10, inputNanosecond);
                        SharedSteps.writeTimes(editable, 6e7, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 6e4, inputMillisecond);
                        SharedSteps.writeTimes(editable, 60, inputSecond);
                        SharedSteps.writeTimes(editable, 0.0166667, inputHour);
                        SharedSteps.writeTimes(editable, 6.9444e-4, inputDay);
                        SharedSteps.writeTimes(editable, 9.9206e-5, inputWeek);
                        SharedSteps.writeTimes(editable, 2.2831e-5, inputMonth);
                        SharedSteps.writeTimes(editable, 1.9026e-6, inputYear);
                        SharedSteps.writeTimes(editable, 1.9026e-7, inputDecade);
                        SharedSteps.writeTimes(editable, 1.9026e-8, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        inputNanosecond.getText().clear();
                        inputMicrosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputSecond.getText().clear();
                        inputHour.getText().clear();
                        inputDay.getText().clear();
                        inputWeek.getText().clear();
                        inputMonth.getText().clear();
                        inputYear.getText().clear();
                        inputDecade.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // Hour factors: 3600 s and 60 min. The other factors are the reciprocals 1/24 day
        // (0.0416667), 1/168 week (0.00595238), 1/730 month (0.00136986), 1/8760 year
        // (0.000114155) and 1/87600 decade (1.1416e-5).
        inputHour.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputHour.isFocused()) {
                    // Example: 48 h gives 172800 s and 48 × 0.0416667 = 2.0000016 days.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        SharedSteps.writeTimes(editable, 3.6e12, inputNanosecond);
                        SharedSteps.writeTimes(editable, 3.6e9, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 3.6e6, inputMillisecond);
                        SharedSteps.writeTimes(editable, 3600, inputSecond);
                        SharedSteps.writeTimes(editable, 60, inputMinute);
                        SharedSteps.writeTimes(editable, 0.0416667, inputDay);
                        SharedSteps.writeTimes(editable, 0.00595238, inputWeek);
                        SharedSteps.writeTimes(editable, 0.00136986, inputMonth);
                        SharedSteps.writeTimes(editable, 0.000114155, inputYear);
                        SharedSteps.writeTimes(editable, 1.1416e-5, inputDecade);
                        SharedSteps.writeTimes(editable, 1.1416e-6, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        inputNanosecond.getText().clear();
                        inputMicrosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputSecond.getText().clear();
                        inputMinute.getText().clear();
                        inputDay.getText().clear();
                        inputWeek.getText().clear();
                        inputMonth.getText().clear();
                        inputYear.getText().clear();
                        inputDecade.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // Day factors: 86400 s, 1440 min, 24 h and 1/7 week. Month 0.0328767 is 12/365 and year
        // 0.00273973 is 1/365.
        inputDay.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputDay.isFocused()) {
                    // Example: 365 days gives 365 × 0.00273973 ≈ 1.0000015 years and 365 ×
                    // 0.0328767 ≈ 12.0000 months.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        SharedSteps.writeTimes(editable, 8.64e13, inputNanosecond);
                        SharedSteps.writeTimes(editable, 8.64e10, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 8.64e7, inputMillisecond);
                        SharedSteps.writeTimes(editable, 86400, inputSecond);
                        SharedSteps.writeTimes(editable, 1440, inputMinute);
                        SharedSteps.writeTimes(editable, 24, inputHour);
                        SharedSteps.writeTimes(editable, 0.142857, inputWeek);
                        SharedSteps.writeTimes(editable, 0.0328767, inputMonth);
                        SharedSteps.writeTimes(editable, 0.00273973, inputYear);
                        SharedSteps.writeTimes(editable, 0.000273973, inputDecade);
                        SharedSteps.writeTimes(editable, 2.7397e-5, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        inputNanosecond.getText().clear();
                        inputMicrosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputSecond.getText().clear();
                        inputMinute.getText().clear();
                        inputHour.getText().clear();
                        inputWeek.getText().clear();
                        inputMonth.getText().clear();
                        inputYear.getText().clear();
                        inputDecade.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // Week factors are the day factors times 7: 604800 s, 10080 min, 168 h and 7 days. Month
        // 0.230137 is 7 × 12/365 and year 0.0191781 is 7/365.
        inputWeek.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputWeek.isFocused()) {
                    // Example: 2 weeks gives 14 days, 336 h and 2 × 0.0191781 = 0.0383562 year.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        SharedSteps.writeTimes(editable, 6.048e14, inputNanosecond);
                        SharedSteps.writeTimes(editable, 6.048e11, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 6.048e8, inputMillisecond);
                        SharedSteps.writeTimes(editable, 604800, inputSecond);
                        SharedSteps.writeTimes(editable, 10080, inputMinute);
                        SharedSteps.writeTimes(editable, 168, inputHour);
                        SharedSteps.writeTimes(editable, 7, inputDay);
                        SharedSteps.writeTimes(editable, 0.230137, inputMonth);
                        SharedSteps.writeTimes(editable, 0.0191781, inputYear);
                        SharedSteps.writeTimes(editable, 0.00191781, inputDecade);
                        SharedSteps.writeTimes(editable, 0.000191781, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        inputNanosecond.getText().clear();
                        inputMicrosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputSecond.getText().clear();
                        inputMinute.getText().clear();
                        inputHour.getText().clear();
                        inputDay.getText().clear();
                        inputMonth.getText().clear();
                        inputYear.getText().clear();
                        inputDecade.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // Month is one twelfth of a 365-day year: 43800 min, 730.001 h, 30.4167 days, 4.34524
        // weeks (30.4167/7) and 0.0833334 year. The second-based factors agree with this: 43800 ×
        // 60 = 2.628e6 s.
        inputMonth.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputMonth.isFocused()) {
                    // Example: 6 months gives 6 × 0.0833334 = 0.5000004 year and 6 × 30.4167 =
                    // 182.5002 days.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        SharedSteps.writeTimes(editable, 2.628e15, inputNanosecond);
                        SharedSteps.writeTimes(editable, 2.628e12, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 2.628e9, inputMillisecond);
                        SharedSteps.writeTimes(editable, 2.628e6, inputSecond);
                        SharedSteps.writeTimes(editable, 43800, inputMinute);
                        SharedSteps.writeTimes(editable, 730.001, inputHour);
                        SharedSteps.writeTimes(editable, 30.4167, inputDay);
                        SharedSteps.writeTimes(editable, 4.34524, inputWeek);
                        SharedSteps.writeTimes(editable, 0.0833334, inputYear);
                        SharedSteps.writeTimes(editable, 0.00833334, inputDecade);
                        SharedSteps.writeTimes(editable, 0.000833334, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        inputNanosecond.getText().clear();
                        inputMicrosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputSecond.getText().clear();
                        inputMinute.getText().clear();
                        inputHour.getText().clear();
                        inputDay.getText().clear();
                        inputWeek.getText().clear();
                        inputYear.getText().clear();
                        inputDecade.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // Year is 365 days: 525600 min, 8760 h, 52.1429 weeks (365/7) and 12 months. The
        // second-based factors use 3.154e7, a four-figure rounding of 365 × 86400 = 31,536,000,
        // and the nanosecond to millisecond factors scale that value by powers of 1000.
        inputYear.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputYear.isFocused()) {
                    // Example: 2.5 years gives 30 months, 912.5 days and 0.25 decade.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        SharedSteps.writeTimes(editable, 3.154e16, inputNanosecond);
                        SharedSteps.writeTimes(editable, 3.154e13, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 3.154e10, inputMillisecond);
                        SharedSteps.writeTimes(editable, 3.154e7, inputSecond);
                        SharedSteps.writeTimes(editable, 525600, inputMinute);
                        SharedSteps.writeTimes(editable, 8760, inputHour);
                        SharedSteps.writeTimes(editable, 365, inputDay);
                        SharedSteps.writeTimes(editable, 52.1429, inputWeek);
                        SharedSteps.writeTimes(editable, 12, inputMonth);
                        SharedSteps.writeTimes(editable, 0.1, inputDecade);
                        SharedSteps.writeTimes(editable, 0.01, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        inputNanosecond.getText().clear();
                        inputMicrosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputSecond.getText().clear();
                        inputMinute.getText().clear();
                        inputHour.getText().clear();
                        inputDay.getText().clear();
                        inputWeek.getText().clear();
                        inputMonth.getText().clear();
                        inputDecade.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // Decade is ten of the 365-day years: 3650 days, 87600 h, 5.256e6 min, 120 months, 10
        // years and 0.1 century. The second to nanosecond factors scale 3.154e8 by powers of 1000.
        inputDecade.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputDecade.isFocused()) {
                    // Example: 0.3 decade gives 3 years, 36 months and 1095 days.
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        SharedSteps.writeTimes(editable, 3.154e17, inputNanosecond);
                        SharedSteps.writeTimes(editable, 3.154e14, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 3.154e11, inputMillisecond);
                        SharedSteps.writeTimes(editable, 3.154e8, inputSecond);
                        SharedSteps.writeTimes(editable, 5.256e6, inputMinute);
                        SharedSteps.writeTimes(editable, 87600, inputHour);
                        SharedSteps.writeTimes(editable, 3650, inputDay);
                        SharedSteps.writeTimes(editable, 521.429, inputWeek);
                        SharedSteps.writeTimes(editable, 120, inputMonth);
                        SharedSteps.writeTimes(editable, 10, inputYear);
                        SharedSteps.writeTimes(editable, 0.1, inputCentury);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        inputNanosecond.getText().clear();
                        inputMicrosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputSecond.getText().clear();
                        inputMinute.getText().clear();
                        inputHour.getText().clear();
                        inputDay.getText().clear();
                        inputWeek.getText().clear();
                        inputMonth.getText().clear();
                        inputYear.getText().clear();
                        inputCentury.getText().clear();
                    }
                }
            }
        });
        // Century is 100 of the 365-day years: 36500 days, 876000 h, 1200 months and 10 decades.
        // The week factor 5214.29 is 36500/7 rounded.
        inputCentury.addTextChangedListener(new TextWatcher() {
            public int charCount = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
                charCount = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){}
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputCentury.isFocused()) {
                    if (!SharedSteps.isBlank(editable) && charCount > -1 && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) != '.' && tryParseDouble(editable.toString().trim())) {
                        // The nanosecond factor 3.154e18 is the largest in the screen: a century
                        // entry of 2 gives 6.308e18 ns.
                        SharedSteps.writeTimes(editable, 3.154e18, inputNanosecond);
                        SharedSteps.writeTimes(editable, 3.154e15, inputMicrosecond);
                        SharedSteps.writeTimes(editable, 3.154e12, inputMillisecond);
                        SharedSteps.writeTimes(editable, 3.154e9, inputSecond);
                        SharedSteps.writeTimes(editable, 5.256e7, inputMinute);
                        SharedSteps.writeTimes(editable, 876000, inputHour);
                        SharedSteps.writeTimes(editable, 36500, inputDay);
                        SharedSteps.writeTimes(editable, 5214.29, inputWeek);
                        SharedSteps.writeTimes(editable, 1200, inputMonth);
                        SharedSteps.writeTimes(editable, 100, inputYear);
                        SharedSteps.writeTimes(editable, 10, inputDecade);
                    }
                    else if (!SharedSteps.isBlank(editable) && SharedSteps.charFromEnd(editable, -1, editable.toString().trim()) == '.'){
                    }
                    else {
                        // Like the other eleven watchers, this one clears every field except its
                        // own, here inputCentury.
                        inputNanosecond.getText().clear();
                        inputMicrosecond.getText().clear();
                        inputMillisecond.getText().clear();
                        inputSecond.getText().clear();
                        inputMinute.getText().clear();
                        inputHour.getText().clear();
                        inputDay.getText().clear();
                        inputWeek.getText().clear();
                        inputMonth.getText().clear();
                        inputYear.getText().clear();
                        inputDecade.getText().clear();
                    }
                }
            }
        });
        // The view goes back with all twelve watchers attached; the fragment keeps no other
        // reference to the fields or watchers.
        return inflate;
    }
}
