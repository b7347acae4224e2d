/*
 * Shows the exercises handed in by the caller in a searchable list and, on back, can return the
 * ones the user ticked. onCreate reads the list and muscularId, gives both the list and the
 * activity to the adapter, and re-filters the adapter on each keystroke in the search field. The
 * adapter writes each Exercise's add field and raises the exit flags when a tick changes.
 * onBackPressed closes at once while exitDialogFlag is false, and otherwise asks whether to send
 * the ticked items back.
 */
package com.syrevan.GoFitness;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.syrevan.GoFitness.library.CustomListViewAddExerciseAdapter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Lets the trainer pick exercises, or group classes, to add to a client's plan. The screen that
 * opens it hands in the extras "exercises" and "muscularId"; the chosen exercises go back in
 * "exercises".
 */
public class VirtualGymAddExerciseActivity extends Activity {

    /**
     * Set by the adapter when a row's tick is toggled, and not when a row is merely drawn already
     * ticked; while false, back closes without a dialog.
     */
    public boolean exitDialogFlag;
    public boolean exitDialogFlag2;
    ArrayList<Exercise> exercises;
    CustomListViewAddExerciseAdapter adapter;
    int muscularId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virtual_gym_add_exercise);

        exercises = (ArrayList<Exercise>) getIntent().getSerializableExtra("exercises");
        // the muscle group, or for group classes the weekday (-1 all days); 0 is every group
        muscularId = getIntent().getIntExtra("muscularId", 0);

        // Passing the activity lets the adapter raise the exit flags; the back handler later reads
        // add on these same list items.
        adapter = new CustomListViewAddExerciseAdapter(this, exercises, this);
        ((ListView) findViewById(R.id.listViewExercises)).setAdapter(adapter);

        ((EditText) findViewById(R.id.editTextSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.filter(muscularId, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (!exitDialogFlag) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("Deseja adicionar os exercícios escolhidos?")
                .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ArrayList<Exercise> chosen = new ArrayList<>();
                        // Scans the whole received list in order, so the result keeps the caller's
                        // order; e.g. of Supino and a ticked Remada, only Remada is returned.
                        for (Exercise exercise : exercises) {
                            if (exercise.add) {
                                chosen.add(exercise);
                            }
                        }
                        setResult(RESULT_OK, new Intent().putExtra("exercises", chosen));
                        finish();
                    }
                })
                .setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing without setResult leaves the caller with RESULT_CANCELED and
                        // no data.
                        finish();
                    }
                })
                .show();
    }

    /**
     * Serializable so the list can travel in intent extras both ways; filter marks an item as
     * shown before any search, and add holds its tick.
     */
    public static class Exercise implements Serializable {
        public String id, type, nome, hora, prof, idGrupoMuscular;
        public int diaSemana;
        public boolean filter, add;

        public void setAdd(boolean add) {
            this.add = add;
        }
    }
}
