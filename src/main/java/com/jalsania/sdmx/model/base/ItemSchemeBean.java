package com.jalsania.sdmx.model.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  JavaBean class for ItemScheme, the parent class for all schemes that contain items.
 *  ItemScheme inherits from MaintainableArtefact meaning that it has a concept of an Agency as the Maintenance Agency
 *  and can be versioned.
 */
public abstract class ItemSchemeBean extends MaintainableArtefactBean{

    /**
     * Holds the items in insertion order, and itemsMap indexes the same items by id for getItem.
     * Add through addItem so that getItem can find the new item.
     */
    private List items = new ArrayList();

    
    Map itemsMap= new HashMap(); 
    
    /**
     * Constructor
     */
    public ItemSchemeBean(){
    }
    
    /**
     * Return the Items List
     * @return items List of Item
     */
    public List getItems(){
        return items;
    }

    /**
     * Sets the Items
     * @param items List of Items
     */
    public void setItems(List items){
        this.items=items;
        itemsMap.clear();
        // A null list throws on size(), and an element that is not an ItemBean throws
        // ClassCastException.
        for(int i=0;i<items.size();i++){
        	ItemBean item=(ItemBean)items.get(i);
        	// With duplicate ids the later item wins in the map, while both stay in the list.
        	itemsMap.put(item.getId(),item);
        }
    }
    
    /**
     * Add a item in the Items List
     * @param item Item bean
     */
    public void addItem(ItemBean item){
        this.items.add(item);
        itemsMap.put(item.getId(),item);
    }

    /**
     * Returns the item with the given id
     * @param itemId id of the item
     * @return the item, or null if there is none with that id
     */
    public ItemBean getItem(final String itemId){
    	return (ItemBean) itemsMap.get(itemId);
    }
}
