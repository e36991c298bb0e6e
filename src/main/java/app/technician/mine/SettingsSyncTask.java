package app.technician.mine;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SettingsSyncTask extends AroundClosure {
	public SettingsSyncTask(Object[] state) {
		super(state);
	}

	// Runs the woven method body with the captured fragment and join point.
	@Override
	public Object run(Object[] args) {
		// Only slot 0, the MineFragment, is read before downloadApk runs.
		Object[] state = this.state;
		((MineFragment) state[0]).downloadApk();
		return null;
	}
}
