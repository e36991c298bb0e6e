package app.technician.mine;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SettingsSyncTask extends AroundClosure {
	public SettingsSyncTask(Object[] args) {
		super(args);
	}

	// Runs the woven method body with the captured fragment and join point.
	@Override
	public Object run(Object[] arguments) {
		Object[] objArray = this.state;
		((MineFragment) objArray[0]).downloadApk();
		return null;
	}
}
