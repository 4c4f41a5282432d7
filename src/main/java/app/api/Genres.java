/*
 * Holds a fixed two-way lookup between genre ids 1 to 33 and Russian genre names, filled once when
 * the class is initialized.
 */
package app.api;

import java.util.HashMap;
import java.util.Map;

public abstract class Genres {
    /**
     * Ids run from 1 to 33 with no gaps. For any id outside that range, get returns null.
     */
    public static final HashMap<Integer, String> genresById = new HashMap<>();
    /**
     * Keys are lowercased names, so callers must lowercase before a lookup. For example, "Драма"
     * is stored as "драма" and maps to 2, while a get with "Драма" returns null.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>();

    static {
        genresById.put(1, "Триллер");
        genresById.put(2, "Драма");
        genresById.put(3, "Криминал");
        genresById.put(4, "Мелодрама");
        genresById.put(5, "Детектив");
        genresById.put(6, "Фантастика");
        genresById.put(7, "Приключения");
        genresById.put(8, "Биография");
        genresById.put(9, "Фильм-нуар");
        genresById.put(10, "Вестерн");
        genresById.put(11, "Боевик");
        genresById.put(12, "Фэнтези");
        genresById.put(13, "Комедия");
        genresById.put(14, "Военный");
        genresById.put(15, "История");
        genresById.put(16, "Музыка");
        genresById.put(17, "Ужасы");
        genresById.put(18, "Мультфильм");
        genresById.put(19, "Семейный");
        genresById.put(20, "Мюзикл");
        genresById.put(21, "Спорт");
        genresById.put(22, "Документальный");
        genresById.put(23, "Короткометражка");
        genresById.put(24, "Аниме");
        genresById.put(25, "Неизвестный жанр");
        genresById.put(26, "Новости");
        genresById.put(27, "Концерт");
        genresById.put(28, "Для взрослых");
        genresById.put(29, "Церемония");
        genresById.put(30, "Реальное ТВ");
        genresById.put(31, "Игра");
        genresById.put(32, "Ток-шоу");
        genresById.put(33, "Детский");



        // Заполняем idsByName из genresById
        for (Map.Entry<Integer, String> entry : genresById.entrySet()) {
            idsByName.put(entry.getValue().toLowerCase(), entry.getKey());
        }
    }

}
