/*
 * Robolectric tests that drive the activity through its real list adapter. installPicasso replaces
 * the Picasso singleton with one whose request handler serves bitmaps from served and records each
 * requested URL in asked. Each test first builds its list with exercise or groupClass, then calls
 * start, because onCreate reads the extras only once. row asks the adapter for a freshly inflated
 * view, so clicks and checks act on real row widgets and the shared Exercise objects.
 */
package com.syrevan.GoFitness;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.syrevan.GoFitness.VirtualGymAddExerciseActivity.Exercise;
import com.syrevan.GoFitness.library.CustomListViewAddExerciseAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The runner gives each test a new activity, layout inflation and a paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualGymAddExerciseActivityTest {

    /** Images that the media server, stood in for by the handler below, holds; others are not found. */
    static final Map<String, Bitmap> served = new HashMap<>();
    /**
     * Written from Picasso's worker threads while the test thread reads it, hence a copy-on-write
     * list.
     */
    static final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Static guard, because Picasso accepts a singleton only once per process, and that process
     * outlives each test.
     */
    static boolean installed;

    VirtualGymAddExerciseActivity activity;
    /**
     * A new list for each test, since JUnit makes a new instance per test method; the helpers
     * append to it.
     */
    ArrayList<Exercise> exercises = new ArrayList<>();

    @Before
    public void installPicasso() {
        // a phone creates the manifest's provider before the app runs; Picasso's statics outlive a test
        Robolectric.setupContentProvider(PicassoProvider.class);
        if (!installed) {
            installed = true;
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .addRequestHandler(new RequestHandler() {
                        @Override
                        public boolean canHandleRequest(Request data) {
                            // Only this host is answered here; any other URL goes to Picasso's own
                            // handlers.
                            return "media.example".equals(data.uri.getHost());
                        }

                        @Override
                        public Result load(Request request, int networkPolicy) throws IOException {
                            asked.add(request.uri.toString());
                            Bitmap bitmap = served.get(request.uri.toString());
                            // An unserved URL fails the load as a 404 would, so the row keeps the
                            // adapter's placeholder.
                            if (bitmap == null) {
                                throw new IOException("404");
                            }
                            return new Result(bitmap, Picasso.LoadedFrom.NETWORK);
                        }
                    }).build());
        }
    }

    /**
     * Returns the appended item so a test can set more fields or later check its add flag; it must
     * run before start.
     */
    Exercise exercise(String id, String type, String nome, String idGrupoMuscular, boolean filter) {
        Exercise exercise = new Exercise();
        exercise.id = id;
        exercise.type = type;
        exercise.nome = nome;
        exercise.idGrupoMuscular = idGrupoMuscular;
        exercise.filter = filter;
        exercises.add(exercise);
        return exercise;
    }

    Exercise groupClass(String nome, int diaSemana) {
        // Group classes carry the type "Aulas de Grupo", no muscle group, and are always flagged
        // to show.
        Exercise exercise = exercise("9", "Aulas de Grupo", nome, null, true);
        exercise.hora = "10:00";
        exercise.prof = "Ana";
        exercise.diaSemana = diaSemana;
        return exercise;
    }

    void start(int muscularId) {
        // setup() runs onCreate through onResume, so the list and search field exist when this
        // returns.
        Intent intent = new Intent().putExtra("exercises", exercises)
                .putExtra("muscularId", muscularId);
        activity = Robolectric.buildActivity(VirtualGymAddExerciseActivity.class, intent).setup().get();
    }

    ListView list() {
        return activity.findViewById(R.id.listViewExercises);
    }

    View row(int position) {
        // A null convertView makes the adapter inflate a new view on each call, so two calls never
        // share widgets.
        return adapter().getView(position, null, list());
    }

    CustomListViewAddExerciseAdapter adapter() {
        return (CustomListViewAddExerciseAdapter) list().getAdapter();
    }

    @Test
    public void showsFlaggedExercisesAndGroupClassRows() {
        exercise("1", "Musculação", "Supino", "2", true);
        exercise("2", "Musculação", "Remada", "2", false);
        groupClass("Zumba", 3);
        start(0);

        // Only Supino and Zumba show; Remada has filter false and is hidden at construction.
        assertEquals(2, list().getCount());
        assertEquals("Supino", ((TextView) row(0).findViewById(R.id.textViewNome)).getText().toString());
        View groupRow = row(1);
        // The group row's text is built from hora, nome and prof, and its image is hidden.
        assertEquals("10:00: Zumba\nProfessor: Ana",
                ((TextView) groupRow.findViewById(R.id.textViewNome)).getText().toString());
        assertEquals(View.GONE, groupRow.findViewById(R.id.itemImageViewExercise).getVisibility());
    }

    @Test
    public void tappingCheckboxOrRowSetsAddAndExitFlags() {
        Exercise supino = exercise("1", "Musculação", "Supino", "2", true);
        Exercise chosen = exercise("2", "Cardio", "Bicicleta", "0", true);
        chosen.add = true;
        start(0);

        // showing an already chosen row restores its box and raises no flag
        assertTrue(((CheckBox) row(1).findViewById(R.id.checkboxAdd)).isChecked());
        assertFalse(activity.exitDialogFlag || activity.exitDialogFlag2);

        View row = row(0);
        // Ticking the box sets add and both exit flags; the row click below toggles the same item
        // back off.
        row.findViewById(R.id.checkboxAdd).performClick();
        assertTrue(supino.add && activity.exitDialogFlag && activity.exitDialogFlag2);
        row.performClick();
        assertFalse(supino.add);
        assertFalse(((CheckBox) row.findViewById(R.id.checkboxAdd)).isChecked());
    }

    @Test
    public void tappingImageOpensZoomWithImageOnly() {
        exercise("7", "Cardio", "Passadeira", "0", true);
        start(0);

        // Tapping the image opens the zoom dialog showing only the image view.
        row(0).findViewById(R.id.itemImageViewExercise).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.imageViewZoom).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.textViewZoom).getVisibility());
    }

    @Test
    public void rowShowsImageFromMediaServerOrTypePlaceholder() throws InterruptedException {
        String url = "https://media.example/images/exercises/alongamentos/5.png";
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        served.put(url, bitmap);
        exercise("5", "Alongamentos", "Gémeos", "3", true);
        exercise("6", "Musculação", "Agachamento", "4", true);
        start(0);

        ImageView shown = row(0).findViewById(R.id.itemImageViewExercise);
        ImageView missing = row(1).findViewById(R.id.itemImageViewExercise);
        // Picasso hands results over from its own threads, with delays on the paused clock
        for (int i = 0; i < 500 && ((BitmapDrawable) shown.getDrawable()).getBitmap() != bitmap; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertSame(bitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        // The URL is built from the type in lower case without accents plus the id, e.g.
        // Alongamentos and 5 give alongamentos/5.png.
        assertTrue(asked.contains(url));
        assertTrue(asked.contains("https://media.example/images/exercises/musculacao/6.png"));
        // Musculação and 6 ask for musculacao/6.png; that URL is not served, so the row shows the
        // no_musculacao drawable.
        assertEquals(R.drawable.no_musculacao, shadowOf(missing.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void typingInSearchNarrowsList() {
        exercise("1", "Musculação", "Supino Reto", "2", true);
        exercise("2", "Musculação", "Remada", "2", true);
        exercise("3", "Musculação", "Supino Máquina", "4", true);
        // Group 2 excludes Supino Máquina (group 4), and the lower-case "supino" still matches
        // Supino Reto.
        start(2);

        ((EditText) activity.findViewById(R.id.editTextSearch)).setText("supino");

        assertEquals(1, list().getCount());
        assertEquals("Supino Reto", adapter().getItem(0).nome);
    }

    @Test
    public void filterRules() {
        exercise("1", "Musculação", "Supino Reto (barra)", "2", true);
        exercise("2", "Musculação", "Leg Press", "4", false);
        exercise("3", "Cardio", "Bicicleta", "0", true);
        groupClass("Zumba", 3);
        groupClass("Pilates", 5);
        start(0);
        CustomListViewAddExerciseAdapter adapter = adapter();

        // muscle group 0 takes every group, and items hidden at construction come back; no weekday 0
        adapter.filter(0, "");
        // Supino, Leg Press and Bicicleta: Leg Press comes back although hidden at start, and
        // neither group class has weekday 0.
        assertEquals(3, adapter.getCount());
        // other types by group, Cardio whatever the group
        adapter.filter(4, "");
        assertEquals("Leg Press", adapter.getItem(0).nome);
        assertEquals("Bicicleta", adapter.getItem(1).nome);
        assertEquals(2, adapter.getCount());
        // group classes by weekday, -1 for all days
        adapter.filter(5, "");
        assertEquals(2, adapter.getCount());
        // Day 5 gives Bicicleta first, because Cardio passes any value, then Pilates; Zumba on day
        // 3 drops out.
        assertEquals("Pilates", adapter.getItem(1).nome);
        adapter.filter(-1, "");
        // -1 takes Zumba and Pilates, plus Bicicleta, for 3.
        assertEquals(3, adapter.getCount());
        // every word, in any order, case ignored, regex symbols literal, Cardio too
        adapter.filter(2, "reto supino");
        assertEquals(1, adapter.getCount());
        adapter.filter(2, "bici");
        assertEquals("Bicicleta", adapter.getItem(0).nome);
        assertEquals(1, adapter.getCount());
        adapter.filter(2, "supino .*");
        // ".*" is matched literally, and no name contains it.
        assertEquals(0, adapter.getCount());
        adapter.filter(2, "bici .*");
        assertEquals(0, adapter.getCount());
        adapter.filter(2, "supino agachamento");
        // Every word must occur in the same name; no name has both.
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void backAfterChangeAnsweredYesReturnsOnlyChosen() {
        exercise("1", "Musculação", "Supino", "2", true);
        Exercise chosen = exercise("2", "Musculação", "Remada", "2", true);
        start(0);

        // Ticks Remada, so back shows the dialog and only Remada is returned.
        row(1).findViewById(R.id.checkboxAdd).performClick();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog posts its button handling to the main looper; idling runs the listener that
        // calls setResult and finish.
        shadowOf(getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<Exercise> result = (ArrayList<Exercise>) shadowOf(activity).getResultIntent()
                .getSerializableExtra("exercises");
        assertEquals(1, result.size());
        assertEquals(chosen.id, result.get(0).id);
    }

    @Test
    public void backAfterChangeAnsweredNoClosesWithoutResult() {
        exercise("1", "Musculação", "Supino", "2", true);
        start(0);

        // A row click counts as a change, so back shows the dialog even though it sets a tick.
        row(0).performClick();
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void backWithoutChangeClosesWithoutDialog() {
        exercise("1", "Musculação", "Supino", "2", true);
        start(0);

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        // No tick changed, so back finished at once and no dialog was ever built.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
