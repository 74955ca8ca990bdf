/*
 * Single-argument function whose behaviour is chosen by a kind number; it applies one of five
 * operations to its argument together with a value captured at construction. The kinds match a
 * crash file's parsed type, order threads by id, atomically set an enabled flag in shared
 * attributes, render a collection element, and join a captured prefix to a line. Any kind other
 * than 0 to 3 takes the last branch.
 */
package app.crash;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import app.api2.Function1;
import app.lambda.AbstractLambda;
import app.result.ResultCodes;
import app.state.Attributes;
import app.text.LineJoiner;
import app.state.StateHolder;
import app.state.StatePair;
import app.util.Intrinsics;

public final class SwitchFunction extends AbstractLambda implements Function1 {
   public final Object argument;
   public final int kind;

   public SwitchFunction(int kind, Object argument) {
      super(1);
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      int result = 1;
      int selected = this.kind;
      Object captured = this.argument;
      switch (selected) {
         case 0: {
            File file = (File) value;
            // True only when the type parsed from the file name, using the captured store's
            // config, equals "startupcrash".
            return Intrinsics.areEqual(FileNameInfo.Companion.fromFile(file, ((FileStore) captured).config).type, "startupcrash");
         }
         case 1: {
            long id = ((Thread) value).getId();
            long otherId = ((Thread) captured).getId();
            if (id < otherId) {
               result = -1;
            } else if (id == otherId) {
               result = 0;
            }
            // Result stays 1 when this thread's id is greater than the captured thread's, giving a
            // -1, 0 or 1 ordering by id.
            return result;
         }
         case 2: {
            boolean enabled = (Boolean) value;
            StateHolder holder = (StateHolder) ((StatePair) captured).holder;
            // Retries until the updated attributes are stored atomically
            while (true) {
               Attributes current = (Attributes) ((AtomicReference) holder.reference).get();
               Attributes updated = Attributes.copy(current, 0, null, enabled, 3);
               // If the copy equals the current value, nothing is written and the method returns
               // straight away.
               if (!Intrinsics.areEqual(current, updated)) {
                  AtomicReference reference = (AtomicReference) holder.reference;
                  boolean swapped;
                  while (true) {
                     if (reference.compareAndSet(current, updated)) {
                        swapped = true;
                        break;
                     }
                     // The inner loop ends on a successful swap or once another thread has
                     // replaced the value; in that case the outer loop rereads it and rebuilds the
                     // copy.
                     if (reference.get() != current) {
                        swapped = false;
                        break;
                     }
                  }
                  if (!swapped) {
                     continue;
                  }
               }
               return ResultCodes.INSTANCE;
            }
         }
         case 3:
            // The identity check prints the placeholder when a collection contains itself, the
            // same text AbstractCollection.toString uses, so rendering does not recurse into
            // itself.
            return value == (java.util.Collection) captured ? "(this Collection)" : String.valueOf(value);
         default: {
            String line = (String) value;
            // The captured string goes before the line, and both are handed with a new builder to
            // LineJoiner.concat.
            return LineJoiner.concat(new StringBuilder(), (String) captured, line);
         }
      }
   }
}
