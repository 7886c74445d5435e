/*
 * Shows one row per entry of letters with a spinner of the words in that letter's resource array.
 * Each bind stores the row's word set at the row's index in letterSets, fills the spinner from it,
 * reselects the row's earlier choice, and attaches a LetterSelectListener. That listener reads
 * letterSets at its row, copies the set into Constants.letters, and writes the chosen word into
 * the static selectedLetters at the same index, so both lists must stay aligned with row
 * positions.
 */
package app.slider;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.ItemValues;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.R;

public class MeaningAdapter extends RecyclerView.Adapter<MeaningAdapter.MeaningHolder> {

    /**
     * Used to read the string arrays on each bind.
     */
    public Context context;

    /**
     * The caller's list, set by the constructor; it fixes the row count and each row's letter.
     */
    public ArrayList<String> letters = new ArrayList<>();

    /**
     * Replaced on every bind, so it holds the adapter of the row bound most recently.
     */
    public ArrayAdapter spinnerAdapter;
    /**
     * Indexed by row position; a LetterSelectListener reads the entry at its own row when a choice
     * is made.
     */
    public ArrayList<ItemValues> letterSets = new ArrayList<>();
    public Spinner spinner;

    /**
     * Static, so every instance shares it. It is cleared when an adapter is made, so it holds the
     * choices of the rows of the latest adapter, each at its row's index.
     */
    public static ArrayList<String> selectedLetters = new ArrayList<>();

    /**
     * Any older MeaningAdapter still bound shares the list cleared here, so its rows lose their
     * stored choices too.
     */
    public MeaningAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.letters = items;
        selectedLetters.clear();
    }

    @NonNull
    @Override
    public MeaningHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated unattached; RecyclerView adds the row view itself.
        return new MeaningHolder(layoutInflater.inflate(R.layout.item_meaning, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MeaningHolder holder, int position) {
        // The letter shown is the entry itself; the match below ignores case.
        holder.letterText.setText(letters.get(position));

        // A fresh holder per bind, so the stored set for a row is replaced rather than changed in
        // place.
        ItemValues letterSet = new ItemValues();
        // Only the branch for the row's letter reads resources, so one array is loaded per bind;
        // an entry outside A to Z leaves values untouched.
        if (letters.get(position).toString().equalsIgnoreCase("A")) {
            String[] a = context.getResources().getStringArray(R.array.a);
            letterSet.values = a;
        } else if (letters.get(position).toString().equalsIgnoreCase("B")) {
            String[] b = context.getResources().getStringArray(R.array.b);
            letterSet.values = b;
        } else if (letters.get(position).toString().equalsIgnoreCase("C")) {
            String[] c = context.getResources().getStringArray(R.array.c);
            letterSet.values = c;
        } else if (letters.get(position).toString().equalsIgnoreCase("D")) {
            String[] d = context.getResources().getStringArray(R.array.d);
            letterSet.values = d;
        } else if (letters.get(position).toString().equalsIgnoreCase("E")) {
            String[] e = context.getResources().getStringArray(R.array.e);
            letterSet.values = e;
        } else if (letters.get(position).toString().equalsIgnoreCase("F")) {
            String[] f = context.getResources().getStringArray(R.array.f);
            letterSet.values = f;
        } else if (letters.get(position).toString().equalsIgnoreCase("G")) {
            String[] g = context.getResources().getStringArray(R.array.g);
            letterSet.values = g;
        } else if (letters.get(position).toString().equalsIgnoreCase("H")) {
            String[] h = context.getResources().getStringArray(R.array.h);
            letterSet.values = h;
        } else if (letters.get(position).toString().equalsIgnoreCase("I")) {
            String[] i = context.getResources().getStringArray(R.array.i);
            letterSet.values = i;
        } else if (letters.get(position).toString().equalsIgnoreCase("J")) {
            String[] j = context.getResources().getStringArray(R.array.j);
            letterSet.values = j;
        } else if (letters.get(position).toString().equalsIgnoreCase("K")) {
            String[] k = context.getResources().getStringArray(R.array.k);
            letterSet.values = k;
        } else if (letters.get(position).toString().equalsIgnoreCase("L")) {
            String[] l = context.getResources().getStringArray(R.array.l);
            letterSet.values = l;
        } else if (letters.get(position).toString().equalsIgnoreCase("M")) {
            String[] m = context.getResources().getStringArray(R.array.m);
            letterSet.values = m;
        } else if (letters.get(position).toString().equalsIgnoreCase("N")) {
            String[] n = context.getResources().getStringArray(R.array.n);
            letterSet.values = n;
        } else if (letters.get(position).toString().equalsIgnoreCase("O")) {
            String[] o = context.getResources().getStringArray(R.array.o);
            letterSet.values = o;
        } else if (letters.get(position).toString().equalsIgnoreCase("P")) {
            String[] p = context.getResources().getStringArray(R.array.p);
            letterSet.values = p;
        } else if (letters.get(position).toString().equalsIgnoreCase("Q")) {
            String[] q = context.getResources().getStringArray(R.array.q);
            letterSet.values = q;
        } else if (letters.get(position).toString().equalsIgnoreCase("R")) {
            String[] r = context.getResources().getStringArray(R.array.r);
            letterSet.values = r;
        } else if (letters.get(position).toString().equalsIgnoreCase("S")) {
            String[] s = context.getResources().getStringArray(R.array.s);
            letterSet.values = s;
        } else if (letters.get(position).toString().equalsIgnoreCase("T")) {
            String[] t = context.getResources().getStringArray(R.array.t);
            letterSet.values = t;
        } else if (letters.get(position).toString().equalsIgnoreCase("U")) {
            String[] u = context.getResources().getStringArray(R.array.u);
            letterSet.values = u;
        } else if (letters.get(position).toString().equalsIgnoreCase("V")) {
            String[] v = context.getResources().getStringArray(R.array.v);
            letterSet.values = v;
        } else if (letters.get(position).toString().equalsIgnoreCase("W")) {
            String[] w = context.getResources().getStringArray(R.array.w);
            letterSet.values = w;
        } else if (letters.get(position).toString().equalsIgnoreCase("X")) {
            String[] x = context.getResources().getStringArray(R.array.x);
            letterSet.values = x;
        } else if (letters.get(position).toString().equalsIgnoreCase("Y")) {
            String[] y = context.getResources().getStringArray(R.array.y);
            letterSet.values = y;
        } else if (letters.get(position).toString().equalsIgnoreCase("Z")) {
            String[] z = context.getResources().getStringArray(R.array.z);
            letterSet.values = z;
        }

        // Kept at this row's index, so letterSets.get(position) is this row's set whatever order
        // rows are bound in; rows not bound yet hold a placeholder.
        while (letterSets.size() <= position) letterSets.add(letterSet);
        letterSets.set(position, letterSet);

        // The spinner lists the row's whole array in resource order, so a spinner index is also an
        // index into letterSets.get(position).values, and into Constants.letters once this row's
        // listener has run.
        spinnerAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, letterSets.get(position).values);
        // The same layout is used for the closed spinner and its drop-down.
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.spinner.setAdapter(spinnerAdapter);
        Log.d("letter_size", "" + letterSets.size());

        // The row's choice is restored by value: the one made on this screen when the row has
        // one, else the saved one in Constants.letter_save when that has an entry at this row's
        // position. If a value appears more than once in the array, the last match wins because
        // setSelection runs for each one.
        ArrayList<String> chosen = selectedLetters.size() > position ? selectedLetters : Constants.letter_save;
        // With neither list reaching this row, the spinner keeps its first entry selected.
        if (chosen.size()>position){
            Log.d("selection0",""+Constants.letter_save.size());
            Log.d("selection1",""+Constants.letter_save.toString());
            // The array searched is the set just stored for this row.
            String[] letter_values=letterSets.get(position).values;

            // For example, if row 2's choice equals the fifth word, setSelection(4) runs; a choice
            // not in the array selects nothing.
            for (int i = 0; i < letter_values.length; i++) {
                if (chosen.get(position).equals(letter_values[i])) {
                    holder.spinner.setSelection(i);
                    Log.d("ll_save_letters ",""+letter_values[i]);
                }
            }
        }
        // Attached after the selection is restored; the listener carries this bind's position, so
        // a recycled holder writes to its new row's index.
        holder.spinner.setOnItemSelectedListener(new LetterSelectListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Rows follow letters; selectedLetters and letterSets may be shorter until every row is
        // bound or chosen.
        return letters.size();
    }

    /**
     * Caches the letter text and spinner of an item_meaning row.
     */
    public class MeaningHolder extends RecyclerView.ViewHolder {
        public TextView letterText;
        public Spinner spinner;
        public final View root;

        public MeaningHolder(View itemView) {
            super(itemView);
            root = itemView;

            letterText = root.findViewById(R.id.tv_letter);
            spinner = root.findViewById(R.id.sp_letters);
        }
    }
}
