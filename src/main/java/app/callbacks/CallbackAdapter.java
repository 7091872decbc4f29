package app.callbacks;

import android.content.Intent;
import android.database.Cursor;

import androidx.activity.result.ActivityResultCallback;

import com.tormeto.newfivegproject.activities.SignalStrengthActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import eb.g0_2;

import ga.l0_2;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * One adapter serves four callback types, and each method casts target to its own type. An
 * instance is therefore usable only through the interface that matches its target.
 */
public final class CallbackAdapter implements ActivityResultCallback, c6.o.a_2, Continuation, OnCompleteListener {


    // Geri çağrının hedef nesnesi
    public final Object target;

    // Yapılandırıcı metod, hedef nesneyi saklar
    public CallbackAdapter(Object target) {

        this.target = target;
    }


    @Override
    public final Object apply(Object input) {
        // Gelen imleci hedef nesne üzerinde işler
        c6.o owner = (c6.o) target; // Hedef nesne, bir önceki yapılandırıcı çağrısından geliyor
        Cursor cursor = (Cursor) input; // Gelen girdiyi bir imleç olarak alır
        s5.b_2 storeField = c6.o.o; // Sahibin statik alanını okur
        owner.getClass(); // Hedef nesnenin sınıfını alır
        // Column 0 must be an integer and column 1 a string. Every row is passed on with
        // MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) { // İmleç sonuna kadar her satırı sırayla okur
            int intColumn = cursor.getInt(0); // İlk sütundaki değeri alır
            String string = cursor.getString(1); // İkinci sütundaki değeri alır
            owner.i(intColumn, y5.c_2.a_2.MESSAGE_TOO_OLD, string); // Gelen veriyi işlemek için owner örneğindeki i yöntemi çağrılır
        }

        return null; // Hiçbir şey döndürme
    }


    @Override
    public final void onActivityResult(Object obj) {
        // Gelen olayı işlemek için kullanılır
        SignalStrengthActivity this$0 = (SignalStrengthActivity) target;
        Map it = (Map) obj;
        int defaultIndex = SignalStrengthActivity.DEFAULT_INDEX;

        // Null kontrolleri
        gc.h_2.e(this$0, "this$0");
        gc.h_2.d(it, "it");
        if (!it.isEmpty()) { // Eğer gelen harita verisi boş değilse
            Set<Map.Entry<?, ?>> entries = it.entrySet();
            for (Map.Entry<?, ?> entry : entries) {
                // A null value throws on unboxing. onPermissionGranted runs once for each granted
                // entry, so two granted permissions call it twice.
                if ((Boolean) entry.getValue()) {
                    this$0.onPermissionGranted(); // Değer true ise işlemi gerçekleştir
                }
            }
        }


    }


    @Override
    public final void onComplete(Task task) {
        // Bir görev tamamlandığında çağrılır
        Intent intent = (Intent) target; // Hedef nesne, bir önceki yapılandırıcı çağrısından geliyor
        g0_2.a(intent); // Gelen veriye göre bir işlem yapılır
    }


    @Override
    public final Object then(Task task) {
        // Gelen görevi işlemek için kullanılır
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        ExecutorService executorService = l0_2.a; // ExecutorService örneğini alır

        // The trySet calls do nothing if the source is already complete, so a second completion is
        // dropped.
        if (task.isSuccessful()) {
            // Eğer görev başarılıysa
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            // Eğer görev başarısızsa
            Exception exception = task.getException();
            // A failed task with no exception throws NullPointerException here and leaves the
            // source incomplete.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null; // Hiçbir şey döndürme
    }


}
