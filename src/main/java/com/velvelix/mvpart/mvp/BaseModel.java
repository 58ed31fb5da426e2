package com.velvelix.mvpart.mvp;

/**
 * Base of the models; holds nothing to release unless a model overrides onDestroy.
 */
public class BaseModel implements IModel {

    @Override
    public void onDestroy() {
    }
}
