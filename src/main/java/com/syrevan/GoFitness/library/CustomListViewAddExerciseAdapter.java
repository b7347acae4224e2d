/*
 * Backs a list of exercises the user can tick to add. Each row shows a name, or the time, name and
 * teacher for group classes, plus a Picasso-loaded image for four exercise types and a checkbox.
 * Ticking the box or tapping the row writes the choice into the shared Exercise object and raises
 * two flags on the owning activity. allItems holds every exercise passed in and items holds what
 * is currently shown; filter() rebuilds items from allItems and tells the list view to redraw.
 * Tapping an image opens it enlarged in a dialog.
 */
package com.syrevan.GoFitness.library;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrevan.GoFitness.R;
import com.syrevan.GoFitness.VirtualGymAddExerciseActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CustomListViewAddExerciseAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    VirtualGymAddExerciseActivity addExerciseActivity;
    /**
     * Visible subset that getCount, getItem and getView all index into, so it must change only in
     * the constructor or in filter().
     */
    private List<VirtualGymAddExerciseActivity.Exercise> items;
    /**
     * Full copy of the input list, including exercises whose filter flag is false; filter() draws
     * from here, so those can appear once a filter is applied.
     */
    private ArrayList<VirtualGymAddExerciseActivity.Exercise> allItems;

    public CustomListViewAddExerciseAdapter(Context activity,
                                            List<VirtualGymAddExerciseActivity.Exercise> items,
                                            VirtualGymAddExerciseActivity addExerciseActivity) {

        context = activity;
        this.items = new ArrayList<>();

        // only exercises flagged for display are shown initially
        for (VirtualGymAddExerciseActivity.Exercise item : items) {
            if (item.filter) {
                this.items.add(item);
            }
        }
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.addExerciseActivity = addExerciseActivity;
        allItems = new ArrayList<>();
        allItems.addAll(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public VirtualGymAddExerciseActivity.Exercise getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it changes whenever filter() shrinks or rebuilds items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final VirtualGymAddExerciseActivity.Exercise item = items.get(position);
        final String idExercise = item.id;
        // One-element arrays let the branches below set the URL and fallback drawable after
        // declaration while staying effectively final for the click listener that captures them.
        final String[] url = {""};
        final int[] noExerciseId = {R.drawable.no_exercise};

        // A fresh row is inflated on every call and convertView is not reused, so each row gets
        // its own holder and listeners with nothing carried over from another exercise.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_exercise_row, parent, false);

        ViewHolder vh = new ViewHolder(view);
        view.setTag(vh);

        // Group classes have no picture, so the image view is hidden and the row shows text only.
        if (item.type.equals("Aulas de Grupo")) {
            vh.itemImageViewExercise.setVisibility(View.GONE);
            vh.textViewNome.setText(item.hora + ": " + item.nome + "\nProfessor: " + item.prof);

        } else {

            vh.textViewNome.setText(item.nome);

            if (item.type.equals("Cardio")) {
                url[0] = "https://media.example/images/exercises/cardioFitness/" + idExercise + ".png";
                noExerciseId[0] = R.drawable.no_cardio;
            } else if (item.type.equals("Musculação")) {
                url[0] = "https://media.example/images/exercises/musculacao/" + idExercise + ".png";
                noExerciseId[0] = R.drawable.no_musculacao;
            } else if (item.type.equals("Alongamentos")) {
                url[0] = "https://media.example/images/exercises/alongamentos/" + idExercise + ".png";
                noExerciseId[0] = R.drawable.no_alongamento;
            } else if (item.type.equals("Treino Funcional")) {
                url[0] = "https://media.example/images/exercises/treinoFuncional/" + idExercise + ".png";
                noExerciseId[0] = R.drawable.no_funcional;
            }

            // The type-specific drawable is shown both while loading and when the download fails.
            Picasso.get()
                    .load(url[0])
                    .error(noExerciseId[0])
                    .placeholder(noExerciseId[0])
                    .into(vh.itemImageViewExercise);

            vh.itemImageViewExercise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zoomPic(url[0]);
                }
            });

        }

        // The stored state is applied before the listener is attached, so drawing a row does not
        // itself set the activity's flags.
        vh.checkboxAdd.setChecked(item.add);

        vh.checkboxAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Every toggle updates the Exercise object, which is shared with allItems, and
                // raises both activity flags. Unticking raises them too, so they record that some
                // change was made, not the net result.
                addExerciseActivity.exitDialogFlag2 = true;
                item.setAdd(isChecked);

                addExerciseActivity.exitDialogFlag = true;
            }
        });

        // Tapping anywhere on the row flips the checkbox, which runs the listener above just as a
        // direct tap would.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (vh.checkboxAdd.isChecked()) {
                    vh.checkboxAdd.setChecked(false);
                } else {
                    vh.checkboxAdd.setChecked(true);
                }

            }
        });


        return view;
    }

    /**
     * Shows the URL enlarged in an untitled dialog on the activity. The layout's text view is
     * hidden here, a progress drawable shows while loading, and the generic no-exercise image
     * shows on error.
     */
    public void zoomPic(String url) {
        Dialog dialog = new Dialog(addExerciseActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zoom_pic_dialog);
        ImageView imageViewZoom = dialog.findViewById(R.id.imageViewZoom);
        TextView textViewZoom = dialog.findViewById(R.id.textViewZoom);

        imageViewZoom.setVisibility(View.VISIBLE);
        textViewZoom.setVisibility(View.GONE);

        Picasso.get()
                .load(url)
                .error(R.drawable.no_exercise)
                .placeholder(R.drawable.progress_animation)
                .into(imageViewZoom);

        dialog.show();

    }

    /**
     * Rebuilds items from allItems in their original order. For group classes muscularId means a
     * weekday, with -1 for all, and searchTerm is ignored. Cardio ignores muscularId and is
     * matched by searchTerm alone. Other types match a muscle-group id, with 0 for all, and the
     * search term.
     */
    public void filter(Integer muscularId, String searchTerm) {
        items.clear();
        for (VirtualGymAddExerciseActivity.Exercise item : allItems) {
            if (item.type.equals("Aulas de Grupo")) {
                // group classes are filtered by weekday, -1 means all days
                if (item.diaSemana == muscularId || muscularId == -1) {
                    items.add(item);
                }
            } else {
                if (item.type.equals("Cardio")) {
                    Boolean flag = false;
                    String nome = item.nome.toUpperCase();
                    // Splitting "" gives one empty term, and double spaces give empty terms; an
                    // empty lookahead matches any name, so these exclude nothing.
                    String[] terms = searchTerm.toUpperCase().split(" ");

                    // the name must contain every search word, in any order
                    StringBuilder regex = new StringBuilder("^");
                    for (String term : terms) {
                        regex.append("(?=.*" + Pattern.quote(term) + ")");
                    }
                    // For "supino reto" the pattern is ^(?=.*\QSUPINO\E)(?=.*\QRETO\E).*$, so a
                    // name like "RETO SUPINO" matches too; Pattern.quote keeps characters such as
                    // + or ( literal.
                    regex.append(".*$");

                    if (nome.matches(regex.toString())) {
                        flag = true;
                    }

                    //if the existing elements contains the search input
                    if (flag || searchTerm.equals("")) {
                        //adding the element to filtered list
                        items.add(item);
                    }
                } else if (Integer.parseInt(item.idGrupoMuscular) == muscularId || muscularId == 0) {

                    // Reached for non-Cardio exercises in the chosen muscle group. idGrupoMuscular
                    // must hold a number, or parseInt throws NumberFormatException. The name test
                    // repeats the Cardio one.
                    Boolean flag = false;
                    String nome = item.nome.toUpperCase();
                    String[] terms = searchTerm.toUpperCase().split(" ");

                    StringBuilder regex = new StringBuilder("^");
                    for (String term : terms) {
                        regex.append("(?=.*" + Pattern.quote(term) + ")");
                    }
                    regex.append(".*$");

                    if (nome.matches(regex.toString())) {
                        flag = true;
                    }

                    //if the existing elements contains the search input
                    if (flag || searchTerm.equals("")) {
                        //adding the element to filtered list
                        items.add(item);
                    }
                }
            }
        }
        // Makes the list view query getCount and getView again over the new items.
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's three child views once per inflated row.
     */
    public static class ViewHolder {
        private ImageView itemImageViewExercise;
        private TextView textViewNome;
        private CheckBox checkboxAdd;

        public ViewHolder(View v) {
            itemImageViewExercise = v.findViewById(R.id.itemImageViewExercise);
            textViewNome = v.findViewById(R.id.textViewNome);
            checkboxAdd = v.findViewById(R.id.checkboxAdd);
        }
    }


}
