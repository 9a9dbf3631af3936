/*
 * A shared BaseStep instance whose run only commits the writer. The constructor passes its three
 * values straight to BaseStep.
 */
package unnamed;

public final class NoOpStep extends BaseStep {

   public static final NoOpStep INSTANCE = new NoOpStep(0, 0, 3);


   @Override
   public final void run(StepTarget target, Host host, Writer writer, Frame frame, Info info) {
      writer.commit();
   }

   public NoOpStep(int first, int second, int third) {
      super(first, second, third);
   }
}
