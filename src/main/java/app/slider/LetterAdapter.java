/*
 * Fills a RecyclerView with one row per entry of letters, each showing the entry and a word for
 * it. On every bind the adapter reloads the 26 string arrays from resources, copies each into its
 * matching words list and shuffles it, then sets the meaning text from Constants.letter_edit when
 * that list reaches the row, else from the shuffled list for the row's letter. Text colors and
 * typeface come first from the static values in Constants, then from the constructor arguments,
 * then from fixed defaults, so changing those statics changes rows as they are bound again.
 */
package app.slider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.R;

public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterHolder> {

    public Context context;
    /**
     * Zero stands for no color given, so the bind falls back past it; a fully transparent color,
     * whose int value is zero, is therefore treated the same as no color.
     */
    public int nameColor,meaningColor;
    /**
     * Used only when Constants.IsFont is false.
     */
    public Typeface typeface;

    /**
     * The rows' entries; the constructor swaps in the caller's list, so getItemCount and the binds
     * follow that list.
     */
    public ArrayList<String> letters = new ArrayList<>();
    /**
     * Each words list is replaced by a fresh shuffled copy of its resource array on every bind, so
     * its contents last only until the next row is bound.
     */
    public ArrayList<String> wordsA = new ArrayList<>();
    public ArrayList<String> wordsB = new ArrayList<>();
    public ArrayList<String> wordsC = new ArrayList<>();
    public ArrayList<String> wordsD = new ArrayList<>();
    public ArrayList<String> wordsE = new ArrayList<>();
    public ArrayList<String> wordsF = new ArrayList<>();
    public ArrayList<String> wordsG = new ArrayList<>();
    public ArrayList<String> wordsH = new ArrayList<>();
    public ArrayList<String> wordsI = new ArrayList<>();
    public ArrayList<String> wordsJ = new ArrayList<>();
    public ArrayList<String> wordsK = new ArrayList<>();
    public ArrayList<String> wordsL = new ArrayList<>();
    public ArrayList<String> wordsM = new ArrayList<>();
    public ArrayList<String> wordsN = new ArrayList<>();
    public ArrayList<String> wordsO = new ArrayList<>();
    public ArrayList<String> wordsP = new ArrayList<>();
    public ArrayList<String> wordsQ = new ArrayList<>();
    public ArrayList<String> wordsR = new ArrayList<>();
    public ArrayList<String> wordsS = new ArrayList<>();
    public ArrayList<String> wordsT = new ArrayList<>();
    public ArrayList<String> wordsU = new ArrayList<>();
    public ArrayList<String> wordsV = new ArrayList<>();
    public ArrayList<String> wordsW = new ArrayList<>();
    public ArrayList<String> wordsX = new ArrayList<>();
    public ArrayList<String> wordsY = new ArrayList<>();
    public ArrayList<String> wordsZ = new ArrayList<>();

    /**
     * Only stores its arguments; no resources are read until a row is bound.
     */
    public LetterAdapter(Context context, ArrayList<String> items, int nameColor, int meaningColor, Typeface typeface) {
        this.context = context;
        this.letters = items;
        this.nameColor=nameColor;
        this.meaningColor=meaningColor;
        this.typeface=typeface;
    }

    @NonNull
    @Override
    public LetterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, since
        // RecyclerView adds the view itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new LetterHolder(layoutInflater.inflate(R.layout.item_letters, parent, false));
    }

    /**
     * Colors and typeface are applied on each bind, so a reused holder never keeps a previous
     * row's styling.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull LetterHolder holder, int position) {
        // The entry is shown as given; the letter checks below compare it ignoring case, so a
        // lowercase a is treated like A.
        holder.letterText.setText(letters.get(position));


        // With more than 12 rows both texts drop to 15 sp; nothing here sets the size for shorter
        // lists, so those keep the layout's size.
        if (letters.size()>12){
            holder.letterText.setTextSize(15);
            holder.meaningText.setTextSize(15);
        }

        // All 26 arrays are read on each bind even though one row needs at most one of them.
        String[] a = context.getResources().getStringArray(R.array.a);
        String[] b = context.getResources().getStringArray(R.array.b);
        String[] c = context.getResources().getStringArray(R.array.c);
        String[] d = context.getResources().getStringArray(R.array.d);
        String[] e = context.getResources().getStringArray(R.array.e);
        String[] f = context.getResources().getStringArray(R.array.f);
        String[] g = context.getResources().getStringArray(R.array.g);
        String[] h = context.getResources().getStringArray(R.array.h);
        String[] i = context.getResources().getStringArray(R.array.i);
        String[] j = context.getResources().getStringArray(R.array.j);
        String[] k = context.getResources().getStringArray(R.array.k);
        String[] l = context.getResources().getStringArray(R.array.l);
        String[] m = context.getResources().getStringArray(R.array.m);
        String[] n = context.getResources().getStringArray(R.array.n);
        String[] o = context.getResources().getStringArray(R.array.o);
        String[] p = context.getResources().getStringArray(R.array.p);
        String[] q = context.getResources().getStringArray(R.array.q);
        String[] r = context.getResources().getStringArray(R.array.r);
        String[] s = context.getResources().getStringArray(R.array.s);
        String[] t = context.getResources().getStringArray(R.array.t);
        String[] u = context.getResources().getStringArray(R.array.u);
        String[] v = context.getResources().getStringArray(R.array.v);
        String[] w = context.getResources().getStringArray(R.array.w);
        String[] x = context.getResources().getStringArray(R.array.x);
        String[] y = context.getResources().getStringArray(R.array.y);
        String[] z = context.getResources().getStringArray(R.array.z);
        // Copying into a new ArrayList gives a list the shuffle reorders; after it, the entry at
        // any fixed index is a random pick from the array.
        wordsA = new ArrayList<>(Arrays.asList(a));
        Collections.shuffle(wordsA);

        wordsB = new ArrayList<>(Arrays.asList(b));
        Collections.shuffle(wordsB);

        wordsC = new ArrayList<>(Arrays.asList(c));
        Collections.shuffle(wordsC);

        wordsD = new ArrayList<>(Arrays.asList(d));
        Collections.shuffle(wordsD);

        wordsE = new ArrayList<>(Arrays.asList(e));
        Collections.shuffle(wordsE);

        wordsF = new ArrayList<>(Arrays.asList(f));
        Collections.shuffle(wordsF);

        wordsG = new ArrayList<>(Arrays.asList(g));
        Collections.shuffle(wordsG);

        wordsH = new ArrayList<>(Arrays.asList(h));
        Collections.shuffle(wordsH);

        wordsI = new ArrayList<>(Arrays.asList(i));
        Collections.shuffle(wordsI);

        wordsJ = new ArrayList<>(Arrays.asList(j));
        Collections.shuffle(wordsJ);

        wordsK = new ArrayList<>(Arrays.asList(k));
        Collections.shuffle(wordsK);

        wordsL = new ArrayList<>(Arrays.asList(l));
        Collections.shuffle(wordsL);

        wordsM = new ArrayList<>(Arrays.asList(m));
        Collections.shuffle(wordsM);

        wordsN = new ArrayList<>(Arrays.asList(n));
        Collections.shuffle(wordsN);

        wordsO = new ArrayList<>(Arrays.asList(o));
        Collections.shuffle(wordsO);

        wordsP = new ArrayList<>(Arrays.asList(p));
        Collections.shuffle(wordsP);

        wordsQ = new ArrayList<>(Arrays.asList(q));
        Collections.shuffle(wordsQ);

        wordsR = new ArrayList<>(Arrays.asList(r));
        Collections.shuffle(wordsR);

        wordsS = new ArrayList<>(Arrays.asList(s));
        Collections.shuffle(wordsS);

        wordsT = new ArrayList<>(Arrays.asList(t));
        Collections.shuffle(wordsT);

        wordsU = new ArrayList<>(Arrays.asList(u));
        Collections.shuffle(wordsU);

        wordsV = new ArrayList<>(Arrays.asList(v));
        Collections.shuffle(wordsV);

        wordsW = new ArrayList<>(Arrays.asList(w));
        Collections.shuffle(wordsW);

        wordsX = new ArrayList<>(Arrays.asList(x));
        Collections.shuffle(wordsX);

        wordsY = new ArrayList<>(Arrays.asList(y));
        Collections.shuffle(wordsY);

        wordsZ = new ArrayList<>(Arrays.asList(z));
        Collections.shuffle(wordsZ);



        // An entry of Constants.letter_edit at a row's position replaces that row's random word.
        // Rows past the end of the list get a random word as below.
        if (Constants.letter_edit.size() > position) {
            // The size is logged before the entry is read.
            Log.d("letter_edit_if",""+Constants.letter_edit.size());
            try {
                holder.meaningText.setText(Constants.letter_edit.get(position));
            } catch (Exception e1) {
                // A failure to set the text is logged and the row keeps its previous meaning text.
                Log.e("LetterAdapter", e1.getMessage());
            }
        }else if(letters.get(position).toString().equalsIgnoreCase("A")){
            holder.meaningText.setText(wordsA.get(0));
        }else if(letters.get(position).toString().equalsIgnoreCase("B")){
            holder.meaningText.setText(wordsB.get(1));
        }else if(letters.get(position).toString().equalsIgnoreCase("C")){
            holder.meaningText.setText(wordsC.get(2));
        }else if(letters.get(position).toString().equalsIgnoreCase("D")){
            holder.meaningText.setText(wordsD.get(3));
        }else if(letters.get(position).toString().equalsIgnoreCase("E")){
            holder.meaningText.setText(wordsE.get(4));
        }else if(letters.get(position).toString().equalsIgnoreCase("F")){
            holder.meaningText.setText(wordsF.get(5));
        }else if(letters.get(position).toString().equalsIgnoreCase("G")){
            holder.meaningText.setText(wordsG.get(6));
        }else if(letters.get(position).toString().equalsIgnoreCase("H")){
            holder.meaningText.setText(wordsH.get(7));
        }else if(letters.get(position).toString().equalsIgnoreCase("I")){
            holder.meaningText.setText(wordsI.get(8));
        }else if(letters.get(position).toString().equalsIgnoreCase("J")){
            holder.meaningText.setText(wordsJ.get(9));
        }else if(letters.get(position).toString().equalsIgnoreCase("K")){
            // K starts the second cycle: its place is 10, and 10 mod 10 is 0.
            holder.meaningText.setText(wordsK.get(0));
        }else if(letters.get(position).toString().equalsIgnoreCase("L")){
            holder.meaningText.setText(wordsL.get(1));
        }else if(letters.get(position).toString().equalsIgnoreCase("M")){
            holder.meaningText.setText(wordsM.get(2));
        }else if(letters.get(position).toString().equalsIgnoreCase("N")){
            holder.meaningText.setText(wordsN.get(3));
        }else if(letters.get(position).toString().equalsIgnoreCase("O")){
            holder.meaningText.setText(wordsO.get(4));
        }else if(letters.get(position).toString().equalsIgnoreCase("P")){
            holder.meaningText.setText(wordsP.get(5));
        }else if(letters.get(position).toString().equalsIgnoreCase("Q")){
            holder.meaningText.setText(wordsQ.get(6));
        }else if(letters.get(position).toString().equalsIgnoreCase("R")){
            holder.meaningText.setText(wordsR.get(7));
        }else if(letters.get(position).toString().equalsIgnoreCase("S")){
            holder.meaningText.setText(wordsS.get(8));
        }else if(letters.get(position).toString().equalsIgnoreCase("T")){
            holder.meaningText.setText(wordsT.get(9));
        }else if(letters.get(position).toString().equalsIgnoreCase("U")){
            // U starts the third cycle at 20 mod 10, which is 0, and the run ends with Z at 25 mod
            // 10, which is 5.
            holder.meaningText.setText(wordsU.get(0));
        }else if(letters.get(position).toString().equalsIgnoreCase("V")){
            holder.meaningText.setText(wordsV.get(1));
        }else if(letters.get(position).toString().equalsIgnoreCase("W")){
            holder.meaningText.setText(wordsW.get(2));
        }else if(letters.get(position).toString().equalsIgnoreCase("X")){
            holder.meaningText.setText(wordsX.get(3));
        }else if(letters.get(position).toString().equalsIgnoreCase("Y")){
            holder.meaningText.setText(wordsY.get(4));
        }else if(letters.get(position).toString().equalsIgnoreCase("Z")){
            // An entry that matches no letter A to Z and has no edit sets no meaning text, so a
            // reused holder still shows the word from the row it last bound.
            holder.meaningText.setText(wordsZ.get(5));
        }

        // Name color order: Constants.clr_name, then nameColor, then the app color. For example
        // with clr_name 0 and nameColor opaque red, the letter is red.
        if (Constants.clr_name!=0){
            holder.letterText.setTextColor(Constants.clr_name);
        }else if (nameColor!=0){
            holder.letterText.setTextColor(nameColor);
        }else{
            // Only reached when both the static and the constructor name colors are zero.
            holder.letterText.setTextColor(context.getResources().getColor(R.color.color_app));
        }

        // The meaning color follows the same order, ending with black instead of the app color.
        if (Constants.clr_meaning!=0){
            holder.meaningText.setTextColor(Constants.clr_meaning);
        }else if(meaningColor!=0){
            holder.meaningText.setTextColor(meaningColor);
        }else{
            holder.meaningText.setTextColor(Color.BLACK);
        }

        Log.d("font",""+Constants.IsFont);
        // When IsFont is set, the shared Constants.font applies to both texts and the constructor
        // typeface is ignored.
        if (Constants.IsFont){
            holder.letterText.setTypeface(Constants.font);
            holder.meaningText.setTypeface(Constants.font);
        }else{
            holder.letterText.setTypeface(typeface);
            holder.meaningText.setTypeface(typeface);
        }


    }

    @Override
    public int getItemCount() {
        // The row count follows letters alone; the letter_edit list only overrides text and never
        // adds rows.
        return letters.size();
    }

    /**
     * Caches the two text views of an item_letters row so a bind doesn't search the view tree
     * again.
     */
    public class LetterHolder extends RecyclerView.ViewHolder {
        public TextView letterText;
        public TextView meaningText;
        public final View root;

        public LetterHolder(View itemView) {
            super(itemView);
            root = itemView;

            letterText = root.findViewById(R.id.tv_letter);
            meaningText = root.findViewById(R.id.tv_meaning);
        }
    }
}
