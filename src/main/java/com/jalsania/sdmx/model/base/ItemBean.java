package com.jalsania.sdmx.model.base;

 /**
  * JavaBean class for Item, the parent class for any artifacts that can belong to the ItemScheme. 
  **/
public abstract class ItemBean extends VersionableArtefactBean{

    /**
     * Constructor.
     */
    public ItemBean(){
    }
}
