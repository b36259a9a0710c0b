// Stand-in for the analytics SDK's core: its worker, stored values and settings.
package measurement;

public class Core {
    public final Worker worker;
    public final Storage storage;
    public final Settings settings;
    public boolean disabled;

    public Core(Worker worker, Storage storage, Settings settings) {
        this.worker = worker;
        this.storage = storage;
        this.settings = settings;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public static void checkWorker(Worker worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkStorage(Storage storage) {
        if (storage == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
